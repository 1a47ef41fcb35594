/*
 * Replaces a rating the user already gave. The bar's new value and the stored previousRating are
 * both passed to RatingAverageTransaction on the game document. RatingSaveListener and
 * RatingErrorListener are attached to the returned task.
 */
package app.gameinfo;

import android.content.DialogInterface;

import c.g.a.a.k.D;
import c.g.a.a.k.j;

import app.gamedetail.GameDataStore;
import app.gamedetail.RatingAverageTransaction;
import app.gamedetail.RatingErrorListener;
import app.gamedetail.RatingSaveListener;

import in.co.renlefen.R;
import in.co.renlefen.game_play.GameInfoActivity;

/**
 * Confirm handler for the "Change" dialog, used when the user already rated this game; rating
 * previousRating holds that stored value, not the bar's current one.
 */
public class ChangeRatingClickListener implements DialogInterface.OnClickListener{
    public final RatingLoadListener parent;
    public final float previousRating;

    public ChangeRatingClickListener(RatingLoadListener parent,float previousRating)
    {
        this.previousRating=previousRating;
        this.parent=parent;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, int which) {
        float review=parent.ratingBar.getRating();
        // A bar value of zero submits nothing. For example, a stored 3.0 changed to 4.5 reaches
        // the transaction as review 4.5 and previousRating 3.0.
        if(review!=0)
        {
            GameDataStore userDataStore=GameInfoActivity.getUserDataStore(parent.owner.activity);
            final String gameId=GameInfoActivity.getGameId(parent.owner.activity);
            c.g.c.g.h gameReference=userDataStore.database.a(userDataStore.activity.getString(R.string.db_games))
                    .a(gameId);
            c.g.a.a.k.h task=userDataStore.database.a(new RatingAverageTransaction(userDataStore,gameReference,
                    review,previousRating));
            task.a(new RatingSaveListener(userDataStore,gameId,review));
            ((D)task).a(j.a,new RatingErrorListener(userDataStore));
            // Dismisses only after both listeners are attached; they run later, when the task
            // completes.
            dialogInterface.dismiss();
        }
    }
}
