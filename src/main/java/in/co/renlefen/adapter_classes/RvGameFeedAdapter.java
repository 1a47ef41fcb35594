/*
 * Pages a Firestore query of Game records into a RecyclerView through FirestorePagingAdapter.
 * onBindViewHolder shows the thumbnail and capitalized title, plays a fade-in and attaches a click
 * listener that holds this adapter and the model. onLoadingStateChanged drives the loading
 * indicator and shows an error toast. refreshFeed marks the current data source invalid and stops
 * the pull-to-refresh spinner.
 */
package in.co.renlefen.adapter_classes;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.u.l;

import c.c.a.c_2;
import c.c.a.k;
import c.f.a.b.a.h;
import c.f.a.b.a.q;
import c.f.a.b.a.r;

import com.baoyz.widget.PullRefreshLayout;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.wang.avi.AVLoadingIndicatorView;

import game.adapters.GameClickListener;

import app.listener.OnGameClickListener;
import app.util.UiHelper;

import in.co.renlefen.R;
import in.co.renlefen.data_models.Game;

public class RvGameFeedAdapter extends FirestorePagingAdapter<Game, RvGameFeedAdapter.GameFeedViewHolder> {

    public Context context;
    public AVLoadingIndicatorView loadingIndicator;
    public OnGameClickListener navigator;
    public PullRefreshLayout refreshLayout;

    /**
     * Keeps the context, loading indicator, refresh layout and navigator as public fields;
     * refreshLayout may be null, which refreshFeed tolerates.
     */
    public RvGameFeedAdapter(@NonNull q<Game> options, Context context, AVLoadingIndicatorView loadingIndicator, PullRefreshLayout refreshLayout, OnGameClickListener navigator) {
        super(options);
        this.context = context;
        this.loadingIndicator = loadingIndicator;
        this.navigator = navigator;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onBindViewHolder(@NonNull GameFeedViewHolder holder, int position, @NonNull Game model) {

        k requestBuilder = c_2.d(context).a(model.getThumb_url()).a(R.drawable.bg_place_holder);
        requestBuilder.a(holder.thumb);

        holder.title.setText(UiHelper.capitalizeWords(model.getTitle()));

        // The fade animation is loaded and started on every bind, so a cell fades in again each
        // time it is recycled into view.
        Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        holder.itemView.setOnClickListener(new GameClickListener(this, model));
    }

    @Override
    public void onLoadingStateChanged(@NonNull r state) {
        // Only the initial load shows the indicator, and any state not listed leaves it as it is.
        // An error hides it as well, so a failed load does not leave the spinner running.
        switch (state) {
            case LOADING_INITIAL:
                loadingIndicator.show();
                break;

            case LOADED:
                loadingIndicator.hide();
                break;

            case ERROR:
                Toast.makeText(context, "Loading error", Toast.LENGTH_SHORT).show();
                loadingIndicator.hide();
                break;

            default:
                break;
        }
    }

    @Override
    public GameFeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_game, parent, false);

        return new GameFeedViewHolder(view);
    }

    /**
     * Invalidates the current data source, then clears the pull-to-refresh spinner; the spinner is
     * cleared whether or not a data source was found.
     */
    public void refreshFeed() {
        h dataSource = i.a();

        if (dataSource == null) {
            Log.w("FirestorePagingAdapter", "Called refresh() when FirestoreDataSource is null!");
        } else {
            // Only refresh if not already invalid
            if (dataSource.a.compareAndSet(false, true)) {
                for (l callback : dataSource.b_4) {
                    callback.a.b();
                }
            }
        }
        // The null check lets this adapter run on a screen without pull-to-refresh.
        if (refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }
    }

    class GameFeedViewHolder extends RecyclerView.ViewHolder {

        ImageView thumb;
        TextView title;

        public GameFeedViewHolder(@NonNull View itemView) {

            super(itemView);

            thumb = itemView.findViewById(R.id.game_thumb);
            title = itemView.findViewById(R.id.gameTitle);

        }
    }
}
