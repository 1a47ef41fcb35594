package app.feed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.u.m;
import b.v.a.n;

import c.g.c.g.E;
import c.g.c.g.K;
import c.g.c.g.q;

import com.baoyz.widget.PullRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import in.co.renlefen.R;
import in.co.renlefen.adapter_classes.RvGameFeedAdapter;
import in.co.renlefen.data_models.Game;

import java.util.concurrent.Executor;

public class NewGamesFragment extends b.m.a.h implements PullRefreshLayout.a_2 {

    public RvGameFeedAdapter adapter;

    /**
     * Kept as a field so onConfigurationChanged can change the column count of the grid already in
     * use.
     */
    public GridLayoutManager layoutManager;

    public NewGamesFragment() {
        // Required empty public constructor
    }

    @Override
    public void H() {
        super.H();
        if(adapter!=null) adapter.startListening();
    }

    @Override
    public void I() {
        super.I();
        if(adapter!=null) adapter.stopListening();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_new, container, false);

        //set up views
        AVLoadingIndicatorView pb= view.findViewById(R.id.pb);
        PullRefreshLayout refreshLayout= view.findViewById(R.id.pullRefreshLayout);
        refreshLayout.setOnRefreshListener(this);

        //set up query for this section
        E query = q.b().a(a(R.string.db_games))
                .a(a(R.string.db_timestamp), E.a_2.DESCENDING);

        // paging values are the same in all three feed fragments
        b.u.q.b_2.a_2 configBuilder = new b.u.q.b_2.a_2();
        configBuilder.d = false;
        configBuilder.c_4 = 25;
        configBuilder.b = 15;
        configBuilder.a(20);
        b.u.q.b_2 pagedListConfig = configBuilder.a();

        K snapshotMetadata = K.DEFAULT;

        c.f.a.b.c_2<Game> parser = new c.f.a.b.c_2<>(Game.class);

        c.f.a.b.a.h.a_2 queryOptions = new c.f.a.b.a.h.a_2(query,snapshotMetadata);

        Executor executor = b.c.a.a.c_2.c;
        LiveData liveData = new m(executor, null,queryOptions,pagedListConfig,b.c.a.a.c_2.c(),executor).b_4;

        // Without a LiveData the adapter would have no source, so view creation stops here with an
        // IllegalStateException.
        if (liveData == null) {
            throw new IllegalStateException("Must call setQuery() before calling build().");
        }

        //set up adapter for RV
        c.f.a.b.a.a_2 snapshotParser = new c.f.a.b.a.a_2<>(parser);
        c.f.a.b.a.q<Game> config = new c.f.a.b.a.q<>(liveData,parser,snapshotParser,this,null);

        // The adapter gets the loading indicator and refresh layout from this view, and game taps
        // go to a NewGamesClickListener that opens GameInfoActivity.
        adapter=new RvGameFeedAdapter(config, m(),pb,refreshLayout,new NewGamesClickListener(this));


        RecyclerView recyclerView= view.findViewById(R.id.recyclerView);
        // Column_count becomes the grid's span count, so with a value of 2 each row holds two
        // games.
        layoutManager= new GridLayoutManager(m(),t().getInteger(R.integer.Column_count));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new n());
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // layoutManager is only set in a(...), so a configuration change before the view exists is
        // ignored; otherwise Column_count is read again and handed to the grid.
        if(layoutManager!=null)
            layoutManager.k(t().getInteger(R.integer.Column_count));
    }

    @Override
    public void f() {
        adapter.refreshFeed();
    }
}
