/*
 * Click handler that passes the Game captured at construction to the adapter navigator's
 * onGameClick.
 */
package game.adapters;

import android.view.View;

import in.co.renlefen.adapter_classes.RvGameFeedAdapter;
import in.co.renlefen.data_models.Game;

public class GameClickListener implements View.OnClickListener {

    public final RvGameFeedAdapter adapter;

    public final Game game;

    public GameClickListener(RvGameFeedAdapter rvGameFeedAdapter, Game game) {
        adapter = rvGameFeedAdapter;
        this.game = game;
    }

    @Override
    public void onClick(View view) {
        // The navigator is read from the adapter at click time, not copied at construction.
        adapter.navigator.onGameClick(game);
    }
}
