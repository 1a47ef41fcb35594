/*
 * Turns a tapped search result into an Intent for GameInfoActivity, copies the game's fields into
 * extras keyed by string resources, and starts it from the held SearchActivity.
 */
package app.ui.listeners;

import android.content.Intent;

import in.co.renlefen.R;
import in.co.renlefen.data_models.Game;
import in.co.renlefen.game_play.GameInfoActivity;
import in.co.renlefen.main_activities.SearchActivity;

import app.listener.OnGameClickListener;

public class GameSelectListener implements OnGameClickListener {
    public final SearchActivity activity;

    public GameSelectListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGameClick(Game game) {

        // The application context is used only to build the Intent; startActivity is still called
        // on the activity, so no new-task flag is needed.
        Intent intent = new Intent(activity.getApplicationContext(),
                GameInfoActivity.class);
        // Extra keys come from R.string resources, so the receiving screen must read the same
        // resource strings; a key renamed here but not there leaves that value missing.
        intent.putExtra(activity.getString(R.string.flag_game_id), game.getGame_id());
        intent.putExtra(activity.getString(R.string.flag_game_url), game.getGame_url());
        intent.putExtra(activity.getString(R.string.flag_image_url), game.getThumb_url());
        intent.putExtra(activity.getString(R.string.flag_game_category), game.getCategory());
        intent.putExtra(activity.getString(R.string.flag_game_orientation), game.getOrientation());
        intent.putExtra(activity.getString(R.string.flag_game_title), game.getTitle());
        intent.putExtra(activity.getString(R.string.flag_game_rating), game.getRating());
        intent.putExtra(activity.getString(R.string.flag_game_description), game.getDescription());

        activity.startActivity(intent);

    }
}
