/*
 * Opens GameInfoActivity for a game tapped in CategoryFeedActivity. It copies eight game fields
 * into intent extras: id, URL, thumbnail, category, orientation, title, rating and description.
 */
package app.feed;

import android.content.Intent;

import app.listener.OnGameClickListener;

import in.co.renlefen.R;
import in.co.renlefen.data_models.Game;
import in.co.renlefen.game_feed_section.CategoryFeedActivity;
import in.co.renlefen.game_play.GameInfoActivity;

public class CategoryGameClickListener implements OnGameClickListener {
    public final CategoryFeedActivity activity;

    public CategoryGameClickListener(CategoryFeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGameClick(Game game) {
        Intent intent= new Intent(activity, GameInfoActivity.class);
        // Keys come from string resources that GameInfoActivity must read back; the set and keys
        // match the three feed fragments' click listeners, so the detail screen receives one
        // format from every list.
        intent.putExtra(activity.getString(R.string.flag_game_id),game.getGame_id());
        intent.putExtra(activity.getString(R.string.flag_game_url),game.getGame_url());
        intent.putExtra(activity.getString(R.string.flag_image_url),game.getThumb_url());
        intent.putExtra(activity.getString(R.string.flag_game_category),game.getCategory());
        intent.putExtra(activity.getString(R.string.flag_game_orientation),game.getOrientation());
        intent.putExtra(activity.getString(R.string.flag_game_title),game.getTitle());
        intent.putExtra(activity.getString(R.string.flag_game_rating),game.getRating());
        intent.putExtra(activity.getString(R.string.flag_game_description),game.getDescription());

        activity.startActivity(intent);
    }
}
