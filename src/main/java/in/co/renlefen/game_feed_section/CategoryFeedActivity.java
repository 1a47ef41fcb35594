/*
 * Shows a grid of games from one category named in the launching Intent. onCreate filters the
 * games collection on that category, turns the query into the LiveData held as pagedList using the
 * configBuilder values and two executors, and hands it with a Game parser to RvGameFeedAdapter.
 * onStart and onStop start and stop that adapter, and a pull on the refresh layout reloads it
 * through refreshFeed.
 */
package in.co.renlefen.game_feed_section;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.a.n;
import b.u.m;

import c.f.a.b.a.h;
import c.f.a.b.c_2;
import c.g.c.g.K;
import c.g.c.g.q;

import com.baoyz.widget.PullRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import app.feed.CategoryGameClickListener;

import in.co.renlefen.R;
import in.co.renlefen.adapter_classes.RvGameFeedAdapter;
import in.co.renlefen.data_models.Game;

import java.util.concurrent.Executor;

public class CategoryFeedActivity extends n implements PullRefreshLayout.a_2 {

    /**
     * Built at the end of onCreate; the lifecycle methods reach it only through a null check.
     */
    public RvGameFeedAdapter feedAdapter;
    public GridLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category_feed);

        // The same value becomes the header text and the filter value of the query below.
        String category = getIntent().getStringExtra(getString(R.string.flag_game_category));

        TextView categoryText = findViewById(R.id.game_category);
        AVLoadingIndicatorView loadingIndicatorView = findViewById(R.id.pb);

        PullRefreshLayout pullRefreshLayout = findViewById(R.id.pullRefreshLayout);
        pullRefreshLayout.setOnRefreshListener(this);

        categoryText.setText(category);

        c.g.c.g.E query = q.b()
                .a(getString(R.string.db_games))
                .a(getString(R.string.db_category), category);

        // Paging configuration
        b.u.q.b_2.a_2 configBuilder = new b.u.q.b_2.a_2();
        configBuilder.d = false;
        configBuilder.c_4 = 25;
        configBuilder.b = 15;
        configBuilder.a(20);
        b.u.q.b_2 config = configBuilder.a();

        // Data source for the category query
        K source = K.DEFAULT;

        c_2<Game> parser = new c_2<>(Game.class);

        h.a_2 dataSourceFactory = new h.a_2(query, source);

        Executor mainThreadExecutor = b.c.a.a.c_2.c;
        Executor ioExecutor = b.c.a.a.c_2.c();
        // The main-thread executor is passed twice, on either side of the factory, config and I/O
        // executor.
        LiveData pagedList = new m(mainThreadExecutor, null, dataSourceFactory, config, ioExecutor, mainThreadExecutor).b_4;
        if (pagedList == null) {
            throw new IllegalStateException("Must call setQuery() before calling build().");
        }

        c.f.a.b.a.a_2 diffCallback = new c.f.a.b.a.a_2<>(parser);
        c.f.a.b.a.q<Game> options = new c.f.a.b.a.q<>(pagedList, parser, diffCallback, this, null);

        // The adapter gets the loading indicator and the refresh layout, so it can update both
        // itself.
        feedAdapter = new RvGameFeedAdapter(options, this, loadingIndicatorView, pullRefreshLayout, new CategoryGameClickListener(this));

        RecyclerView gameFeedRecyclerView = findViewById(R.id.recyclerView);

        // The column count comes from an integer resource, so a resource variant can change it
        // without code edits.
        layoutManager = new GridLayoutManager(this, getResources().getInteger(R.integer.Column_count));

        gameFeedRecyclerView.setLayoutManager(layoutManager);
        gameFeedRecyclerView.setItemAnimator(new b.v.a.n());

        gameFeedRecyclerView.setAdapter(feedAdapter);
    }

    /**
     * Runs through PullRefreshLayout.a_2, which onCreate registers with
     * setOnRefreshListener(this).
     */
    @Override
    public void f() {
        feedAdapter.refreshFeed();
    }

    public void onBackPressed(View view) {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-reads Column_count after a configuration change, so a resource value that differs for
        // the new configuration applies to the grid already shown.
        if(layoutManager != null)
            layoutManager.k(getResources().getInteger(R.integer.Column_count));
    }

    @Override
    public void onStart() {
        super.onStart();
        if(feedAdapter != null)
            feedAdapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(feedAdapter != null)
            feedAdapter.stopListening();
    }
}
