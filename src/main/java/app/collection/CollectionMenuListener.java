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

/**
 * Handles the popup menu for one collection entry and keeps the entry it was built for, so each
 * popup needs its own instance.
 */
public class CollectionMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CollectionItemHandler listener;
    public final GameCollection collection;

    public CollectionMenuListener(CollectionItemHandler listener, GameCollection collection) {
        this.listener= listener;
        this.collection= collection;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId())
        {
            case R.id.play:
                // These are the same two extras that CollectionItemHandler.playGame sends, so keep
                // both in step with the keys GamePlayActivity reads.
                Intent intent= new Intent(listener.activity, GamePlayActivity.class);
                intent.putExtra(listener.activity.getString(R.string.flag_game_url), collection.getGame_url());
                intent.putExtra(listener.activity.getString(R.string.flag_game_orientation), collection.getOrientation());
                listener.activity.startActivity(intent);
                break;

            case R.id.remove:
                GameDataStore navigator= GameCollectionActivity.getNavigator(listener.activity);
                // The existing comment below covers the delete. If navigator.auth.b() returns
                // null, requireNonNull throws and no delete is sent.
                // CollectionRemoveResultListener handles the outcome.
                String id= collection.getGame_id();
                // delete the game from the current user's collection
                navigator.database.a(navigator.activity.getString(R.string.db_game_collection))
                        .a(Objects.requireNonNull(navigator.auth.b()).j())
                        .a(navigator.activity.getString(R.string.db_games))
                        .a(id).a().a(new CollectionRemoveResultListener(navigator));
                break;

        }
        // Returns true for every item, including ids not listed above, so the click is always
        // consumed.
        return true;
    }
}
