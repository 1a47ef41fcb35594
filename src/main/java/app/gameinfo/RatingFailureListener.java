/*
 * Failure listener that shows the exception's localized message after "Error!!" in a short
 * snackbar. It then re-enables the game page's action button so the user can act again.
 */
package app.gameinfo;

import c.g.a.a.k.d_2;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

import in.co.renlefen.game_play.GameInfoActivity;

public class RatingFailureListener implements d_2 {
    public final GameInfoActivity activity;

    public RatingFailureListener(GameInfoActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void a(Exception e) {
        UiHelper.snackbar(activity,"Error!! "+e.getLocalizedMessage(), Snackbar.LENGTH_SHORT)
                .f();
        GameInfoActivity.getActionButton(activity).setEnabled(true);
    }
}
