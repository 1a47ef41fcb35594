package game.adapters;

import android.view.View;

import app.collection.CollectionItemHandler;
import in.co.renlefen.adapter_classes.RvCollectionAdapter;
import in.co.renlefen.data_models.GameCollection;

/**
 * adapter.navigator must implement CollectionItemHandler, or a click throws ClassCastException.
 * The click plays the collection captured at bind.
 */
public class CollectionClickListener implements View.OnClickListener {

    public final RvCollectionAdapter adapter;

    public final GameCollection collection;

    public CollectionClickListener(RvCollectionAdapter rvCollectionAdapter, GameCollection col) {
        adapter = rvCollectionAdapter;
        collection = col;
    }

    @Override
    public void onClick(View view) {
        ((CollectionItemHandler) adapter.navigator).playGame(collection);
    }
}
