package game.adapters;

import android.view.View;

import app.collection.CollectionItemHandler;
import in.co.renlefen.adapter_classes.RvCollectionAdapter;
import in.co.renlefen.data_models.GameCollection;

/**
 * adapter.navigator must implement CollectionItemHandler, or a long press throws
 * ClassCastException.
 */
public class CollectionLongClickListener implements View.OnLongClickListener {

    public final RvCollectionAdapter adapter;

    public final GameCollection collection;

    public CollectionLongClickListener(RvCollectionAdapter rvCollectionAdapter, GameCollection col) {
        adapter = rvCollectionAdapter;
        collection = col;
    }

    @Override
    public boolean onLongClick(View view) {
        ((CollectionItemHandler) adapter.navigator).showCollectionMenu(view, collection);
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
