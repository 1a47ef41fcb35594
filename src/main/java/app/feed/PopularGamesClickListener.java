/*
 * Opens GameInfoActivity for a game tapped in PopularGamesFragment, putting the game's id, URL,
 * thumbnail, category, orientation, title, rating and description into the intent.
 */
package app.feed;

import android.content.Intent;

import app.listener.OnGameClickListener;

import in.co.renlefen.R;
import in.co.renlefen.data_models.Game;
import in.co.renlefen.game_play.GameInfoActivity;

public class PopularGamesClickListener implements OnGameClickListener {
    public final PopularGamesFragment fragment;

    public PopularGamesClickListener(PopularGamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGameClick(Game game) {
        Intent intent= new Intent(fragment.i(), GameInfoActivity.class);
        // Same extras and keys as the other game click listeners, so GameInfoActivity reads one
        // format regardless of which feed sent the tap.
        intent.putExtra(fragment.a(R.string.flag_game_id),game.getGame_id());
        intent.putExtra(fragment.a(R.string.flag_game_url),game.getGame_url());
        intent.putExtra(fragment.a(R.string.flag_image_url),game.getThumb_url());
        intent.putExtra(fragment.a(R.string.flag_game_category),game.getCategory());
        intent.putExtra(fragment.a(R.string.flag_game_orientation),game.getOrientation());
        intent.putExtra(fragment.a(R.string.flag_game_title),game.getTitle());
        intent.putExtra(fragment.a(R.string.flag_game_rating),game.getRating());
        intent.putExtra(fragment.a(R.string.flag_game_description),game.getDescription());

        fragment.a(intent);
    }
}
