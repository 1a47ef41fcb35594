/*
 * Starts GameCollectionActivity when clicked. It is used as a snackbar action built by
 * CollectionAddListener, and it borrows that listener's owner activity as both the context and the
 * starter.
 */
package app.gamedetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.co.renlefen.collection_section.GameCollectionActivity;

public class CollectionOpenClickListener implements View.OnClickListener{

    public final CollectionAddListener collectionListener;

    //constructor
    public CollectionOpenClickListener(CollectionAddListener collectionListener){
        this.collectionListener = collectionListener;    //constructor parameter
    }

    @Override
    public void onClick(View view) {
        // Read at click time through the add listener, so this class keeps no activity field of
        // its own.
        Activity activity = collectionListener.owner.activity;
        activity.startActivity(
                new Intent(
                        activity,
                        GameCollectionActivity.class
                )
        );
    }
}
