/*
 * Long-press handler that passes the pressed view and the captured GameCollection to the adapter
 * navigator's showCollectionMenu.
 */
package game.adapters;

import android.view.View;

import in.co.renlefen.adapter_classes.RvCollectionAdapter;
import in.co.renlefen.data_models.GameCollection;

public class CollectionLongClickListener implements View.OnLongClickListener {

    public final RvCollectionAdapter adapter;

    public final GameCollection collection;

    public CollectionLongClickListener(RvCollectionAdapter rvCollectionAdapter, GameCollection collection) {
        adapter = rvCollectionAdapter;
        this.collection = collection;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.navigator.showCollectionMenu(view, collection);
        // Returning true marks the long press as consumed, so the view's ordinary click listener
        // does not also fire for the same gesture.
        return true;
    }
}
