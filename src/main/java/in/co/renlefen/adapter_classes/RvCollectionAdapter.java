/*
 * Binds a live Firestore query of GameCollection records to grid cells. FirestoreRecyclerAdapter
 * keeps the item list in step with the query while it is listening. onCreateViewHolder inflates
 * the shared game item layout. onBindViewHolder fills in the thumbnail and title, then attaches
 * click and long-click listeners that each receive this adapter and the bound model.
 */
package in.co.renlefen.adapter_classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.c.a.c_2;
import c.c.a.k;
import c.f.a.b.f_2;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;

import game.adapters.CollectionLongClickListener;
import game.adapters.CollectionClickListener;

import app.listener.CollectionHandler;
import app.util.UiHelper;

import in.co.renlefen.R;
import in.co.renlefen.data_models.GameCollection;

public class RvCollectionAdapter extends FirestoreRecyclerAdapter<GameCollection, RvCollectionAdapter.CollectionViewHolder> {

    public Context context;
    public CollectionHandler navigator;
    public TextView emptyView;

    /**
     * Stores the context used for inflating and image loading, the empty label and the handler;
     * none of them is checked for null here.
     */
    public RvCollectionAdapter(@NonNull f_2<GameCollection> options, Context context, TextView emptyView, CollectionHandler navigator) {
        super(options);
        this.context = context;
        this.emptyView = emptyView;
        this.navigator = navigator;
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionViewHolder holder, int position, @NonNull GameCollection model) {

        // The thumbnail URL and the placeholder drawable go into a builder chain started from the
        // context; the chain is then given holder.thumb so the result lands in this cell.
        k requestBuilder = c_2.d(context).a(model.getThumb_url()).a(R.drawable.bg_place_holder);

        requestBuilder.a(holder.thumb);

        // Titles pass through UiHelper.capitalizeWords before display.
        holder.title.setText(UiHelper.capitalizeWords(model.getTitle()));

        // New listeners are created on every bind because a recycled view must refer to the model
        // it shows now, not the one it held before.
        holder.itemView.setOnClickListener(new CollectionClickListener(this, model));
        holder.itemView.setOnLongClickListener(new CollectionLongClickListener(this, model));

    }

    @Override
    public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the layout's params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_game, parent, false);

        return new CollectionViewHolder(view);
    }

    /**
     * Shows the empty label when the snapshot holds no items, and hides it otherwise. emptyView
     * must be non-null.
     */
    @Override
    public void onDataChanged() {
        if (getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the two child views once per inflated view, so binds reuse them instead of
     * searching again.
     */
    class CollectionViewHolder extends RecyclerView.ViewHolder {

        ImageView thumb;
        TextView title;

        public CollectionViewHolder(@NonNull View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.game_thumb);
            title = itemView.findViewById(R.id.gameTitle);
        }
    }
}
