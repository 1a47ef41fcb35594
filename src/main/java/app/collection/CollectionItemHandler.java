/*
 * Handles actions on one item of the game collection screen. showCollectionMenu inflates
 * game_collection_menu into a popup anchored on the tapped view and sends its clicks to a
 * CollectionMenuListener bound to that game. playGame opens GamePlayActivity with the game's URL
 * and orientation. Both work through the GameCollectionActivity held in activity, which
 * CollectionMenuListener also reads through this handler.
 */
package app.collection;

import android.content.Intent;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import app.listener.CollectionHandler;

import in.co.renlefen.R;
import in.co.renlefen.collection_section.GameCollectionActivity;
import in.co.renlefen.data_models.GameCollection;
import in.co.renlefen.game_play.GamePlayActivity;

public class CollectionItemHandler implements CollectionHandler {
    public final GameCollectionActivity activity;

    public CollectionItemHandler(GameCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showCollectionMenu(View view, GameCollection game) {
        PopupMenu menu= new PopupMenu(activity,view);
        MenuInflater inflater= menu.getMenuInflater();
        inflater.inflate(R.menu.game_collection_menu,menu.getMenu());
        // A new listener per popup binds the click to this particular game and reaches the
        // activity through this handler.
        menu.setOnMenuItemClickListener(new CollectionMenuListener(this,game));
        menu.show();
    }

    @Override
    public void playGame(GameCollection collection) {
        Intent intent= new Intent(activity, GamePlayActivity.class);
        // Extra keys are looked up from string resources, so GamePlayActivity has to read the same
        // flag_game_url and flag_game_orientation strings.
        intent.putExtra(activity.getString(R.string.flag_game_url),collection.getGame_url());
        intent.putExtra(activity.getString(R.string.flag_game_orientation),collection.getOrientation());
        activity.startActivity(intent);
    }
}
