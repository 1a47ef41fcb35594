/*
 * Lets the user search games and shows the results in a paged grid. onCreate sizes the grid from
 * the Column_count resource, attaches SearchTextWatcher to the search box and
 * SearchClearClickListener to the clear icon, and gives the watcher the instance from q.b() and
 * the recycler view. createAdapter wraps a query in a paged RvGameFeedAdapter that parses items as
 * Game and is given a GameSelectListener. The current adapter is stored through setFeedAdapter and
 * told to stop listening in onStop. onConfigurationChanged reapplies the column count.
 */
package in.co.renlefen.main_activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.a.n;
import b.u.m;
import b.u.q;

import c.f.a.b.a.h;
import c.f.a.b.c_2;
import c.g.c.g.K;

import com.wang.avi.AVLoadingIndicatorView;

import app.ui.listeners.GameSelectListener;
import app.ui.listeners.SearchTextWatcher;
import app.ui.listeners.SearchClearClickListener;

import in.co.renlefen.R;
import in.co.renlefen.adapter_classes.RvGameFeedAdapter;
import in.co.renlefen.data_models.Game;

import java.util.concurrent.Executor;

public class SearchActivity extends n {

    /**
     * Given to each adapter that createAdapter builds, and exposed through getLoadingIndicator.
     */
    public AVLoadingIndicatorView loadingIndicator;
    public GridLayoutManager layoutManager;
    /**
     * Stays null until code calls setFeedAdapter, which is why onStop checks it first.
     */
    public RvGameFeedAdapter feedAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        loadingIndicator = findViewById(R.id.pb);
        EditText searchBox = findViewById(R.id.search_box);
        TextView textRecent = findViewById(R.id.textRecent);
        ImageView clear = findViewById(R.id.clear);
        c.g.c.g.q firestore = c.g.c.g.q.b();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Starts at the Column_count resource's count; onConfigurationChanged takes it again.
        layoutManager = new GridLayoutManager(this, getResources().getInteger(R.integer.Column_count));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new b.v.a.n());
        searchBox.addTextChangedListener(new SearchTextWatcher(this, clear, textRecent, firestore, recyclerView));
        clear.setOnClickListener(new SearchClearClickListener(this, searchBox));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Guarded because no adapter exists until a search has built one.
        if (feedAdapter != null)
            feedAdapter.stopListening();
    }

    public final RvGameFeedAdapter createAdapter(c.g.c.g.E query) {
        // paging configuration for the search results
        q.b_2.a_2 configBuilder = new q.b_2.a_2();
        // The builder gets d set to false, 15 on both c_4 and b, and 10 through a(); every search
        // uses the same config.
        configBuilder.d = false;
        configBuilder.c_4 = 15;
        configBuilder.b = 15;
        configBuilder.a(10);
        q.b_2 config = configBuilder.a();
        K mode = K.DEFAULT;
        c_2<Game> parser = new c_2<>(Game.class);
        h.a_2 factory = new h.a_2(query, mode);
        // The same executor c is passed twice to m, with the result of c() between the two uses.
        Executor mainExecutor = b.c.a.a.c_2.c;
        Executor ioExecutor = b.c.a.a.c_2.c();
        LiveData liveData = new m(mainExecutor, null, factory, config, ioExecutor, mainExecutor).b_4;
        // This fires only when m yields a null b_4; the text of the message does not describe this
        // code.
        if (liveData == null) {
            throw new IllegalStateException("Must call setQuery() before calling build().");
        }
        // One parser serves both the diff callback and the options, so items are turned into Game
        // the same way for both.
        c.f.a.b.a.a_2<Game> diffCallback = new c.f.a.b.a.a_2<>(parser);
        c.f.a.b.a.q<Game> options = new c.f.a.b.a.q<>(liveData, parser, diffCallback, this, null);
        // The application context, rather than the activity, goes to the adapter, and the fourth
        // argument is null.
        return new RvGameFeedAdapter(options, getApplicationContext(), loadingIndicator, null, new GameSelectListener(this));
    }

    /**
     * This takes a View, so it is a separate method rather than the system back callback; it
     * simply finishes the activity.
     */
    public void onBackPressed(View view) {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (layoutManager != null) {
            // Re-reads Column_count and passes it to the layout manager, so the grid picks up the
            // value for the new configuration.
            layoutManager.k(getResources().getInteger(R.integer.Column_count));
        }
    }

    public static RvGameFeedAdapter getFeedAdapter(SearchActivity activity) {
        return activity.feedAdapter;
    }

    public static RvGameFeedAdapter buildAdapter(SearchActivity activity, c.g.c.g.E query) {
        return activity.createAdapter(query);
    }

    /**
     * Returns the adapter it stored, so a caller can assign and use it in one expression.
     */
    public static RvGameFeedAdapter setFeedAdapter(SearchActivity activity, RvGameFeedAdapter feedAdapter) {
        activity.feedAdapter = feedAdapter;
        return feedAdapter;
    }

    public static AVLoadingIndicatorView getLoadingIndicator(SearchActivity activity) {
        return activity.loadingIndicator;
    }
}
