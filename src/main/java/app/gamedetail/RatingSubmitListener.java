/*
 * Same steps as RatingSaveListener: it casts the result to Long, calls GameDataStore.rateGame with
 * the stored owner, game id and rating, and shows "Thank you for rating" briefly.
 */
package app.gamedetail;

import c.g.a.a.k.e_2;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

public class RatingSubmitListener implements e_2 {

    public final GameDataStore owner;
    public final String gameId;
    public final float rating;

    //constructor
    public RatingSubmitListener(GameDataStore owner,String gameId,float rating){
        this.owner = owner;    // constructor parameter
        this.gameId = gameId;   //constructor parameter
        this.rating = rating;   //constructor parameter
    }

    @Override
    public void a(Object o) {
        Long rateCount = (Long) o;
        // rateGame is static and gets the owner as an argument instead of being called on it.
        GameDataStore.rateGame(owner,gameId,rating);
        UiHelper.snackbar(owner.activity, "Thank you for rating", Snackbar.LENGTH_SHORT).f();
    }
}
