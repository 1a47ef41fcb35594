/*
 * Handles the confirm button of the rating dialog when the user has no stored rating for this
 * game. It reads the rating bar through the RatingLoadListener that built the dialog. For a
 * nonzero value it runs a RatingTransaction on the game document, attaches RatingSubmitListener
 * and ErrorLogFailureListener to the returned task, and then dismisses the dialog.
 */
package app.gameinfo;

import android.content.DialogInterface;

import c.g.a.a.k.D;
import c.g.a.a.k.j;

import app.gamedetail.ErrorLogFailureListener;
import app.gamedetail.GameDataStore;
import app.gamedetail.RatingSubmitListener;
import app.gamedetail.RatingTransaction;

import in.co.renlefen.R;
import in.co.renlefen.game_play.GameInfoActivity;

public class AddRatingClickListener implements DialogInterface.OnClickListener{
    public final RatingLoadListener parent;

    public AddRatingClickListener(RatingLoadListener parent)
    {
        this.parent=parent;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, int which) {
        float review=parent.ratingBar.getRating();
        // A zero rating writes nothing and skips the explicit dismiss.
        if(review!=0)
        {
            GameDataStore userDataStore=GameInfoActivity.getUserDataStore(parent.owner.activity);
            final String gameId=GameInfoActivity.getGameId(parent.owner.activity);
            // The game document is addressed as the collection named by R.string.db_games, then
            // the current game id.
            c.g.c.g.h gameReference=userDataStore.database.a(userDataStore.activity.getString(R.string.db_games))
                    .a(gameId);
            c.g.a.a.k.h task=userDataStore.database.a(new RatingTransaction(userDataStore,gameReference,review));
            task.a(new RatingSubmitListener(userDataStore,gameId,review));
            ((D)task).a(j.a,new ErrorLogFailureListener(userDataStore));
            dialogInterface.dismiss();
        }
    }
}
