/*
 * Reacts to a choice in a collection item's popup menu. play launches GamePlayActivity with the
 * stored game's URL and orientation. remove deletes that game from the user's collection in the
 * database and passes the outcome to a CollectionRemoveResultListener. The activity is reached
 * through the CollectionItemHandler that created this listener.
 */
package app.collection;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.gamedetail.CollectionRemoveResultListener;
import app.gamedetail.GameDataStore;

import in.co.renlefen.R;
import in.co.renlefen.collection_section.GameCollectionActivity;
import in.co.renlefen.data_models.GameCollection;
import in.co.renlefen.game_play.GamePlayActivity;

import java.util.Objects;

public class CollectionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CollectionItemHandler listener;
    public final GameCollection collection;

    public CollectionMenuListener(CollectionItemHandler listener, GameCollection collection) {
        this.listener= listener;
        this.collection= collection;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Ids other than play and remove fall through with no action, yet the method still returns
        // true for every item.
        switch (menuItem.getItemId())
        {
            case R.id.play:
                // Builds the same intent as CollectionItemHandler.playGame, so a change to these
                // extras has to be made in both places.
                Intent intent= new Intent(listener.activity, GamePlayActivity.class);
                intent.putExtra(listener.activity.getString(R.string.flag_game_url), collection.getGame_url());
                intent.putExtra(listener.activity.getString(R.string.flag_game_orientation), collection.getOrientation());
                listener.activity.startActivity(intent);
                break;

            case R.id.remove:
                // The store supplies the database, auth and activity used below; the path is
                // db_game_collection, a value taken from auth, db_games, then this game's id, and
                // requireNonNull throws NullPointerException if auth.b() yields null.
                GameDataStore dataStore= GameCollectionActivity.getUserDataStore(listener.activity);
                // delete the game from the current user's collection
                dataStore.database.a(dataStore.activity.getString(R.string.db_game_collection))
                        .a(Objects.requireNonNull(dataStore.auth.b()).j())
                        .a(dataStore.activity.getString(R.string.db_games))
                        .a(collection.getGame_id()).a().a(new CollectionRemoveResultListener(dataStore));
                break;

        }
        return true;
    }
}
