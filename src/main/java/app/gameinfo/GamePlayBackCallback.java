/*
 * Subclass of b_2 whose a() override finishes the GamePlayActivity it was built with.
 */
package app.gameinfo;

import c.g.a.a.a.b_2;

import in.co.renlefen.game_play.GamePlayActivity;

public class GamePlayBackCallback extends b_2 {
    public final GamePlayActivity activity;

    public GamePlayBackCallback(GamePlayActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void a() {
            activity.finish();
    }
}
