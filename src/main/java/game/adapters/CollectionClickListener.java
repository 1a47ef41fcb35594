/*
 * Click handler that passes the GameCollection captured at construction to the adapter navigator's
 * playGame.
 */
package game.adapters;

import android.view.View;

import in.co.renlefen.adapter_classes.RvCollectionAdapter;
import in.co.renlefen.data_models.GameCollection;

public class CollectionClickListener implements View.OnClickListener {

    public final RvCollectionAdapter adapter;

    public final GameCollection collection;

    public CollectionClickListener(RvCollectionAdapter rvCollectionAdapter, GameCollection collection) {
        adapter = rvCollectionAdapter;
        this.collection = collection;
    }

    @Override
    public void onClick(View view) {
        // Acts on the collection fixed when the listener was built, not on a position, so it
        // follows whatever item was bound at that time.
        adapter.navigator.playGame(collection);
    }
}
