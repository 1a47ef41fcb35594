package game.adapters;

import android.view.View;

import in.co.renlefen.adapter_classes.RvGameFeedAdapter;
import in.co.renlefen.data_models.Game;

public class GameClickListener implements View.OnClickListener {

    public final RvGameFeedAdapter adapter;

    public final Game game;

    public GameClickListener(RvGameFeedAdapter rvGameFeedAdapter, Game game1) {
        adapter = rvGameFeedAdapter;
        game = game1;
    }

    @Override
    public void onClick(View view) {
        // Reports the game captured when this listener was created, not one looked up at click
        // time.
        adapter.navigator.onGameClick(game);
    }
}
