package app.gameinfo;

import c.g.a.a.k.d_2;

import in.co.renlefen.game_play.GameInfoActivity;

/**
 * Shows the error and re-enables the action button so the user can try again.
 */
public class RatingFailureListener implements d_2 {
    public final GameInfoActivity activity;

    public RatingFailureListener(GameInfoActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void a(Exception e) {
        c.g.c.g.c.d_2.a(activity,"Error!! "+e.getLocalizedMessage(),-1)
                .f();
        GameInfoActivity.getActionButton(activity).setEnabled(true);
    }
}
