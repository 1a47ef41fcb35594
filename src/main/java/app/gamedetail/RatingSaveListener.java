/*
 * On its callback it reads the result as a Long count, passes owner, game id and rating to the
 * static GameDataStore.rateGame, then shows "Thank you for rating".
 */
package app.gamedetail;

import c.g.a.a.k.e_2;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

public class RatingSaveListener implements e_2 {

    public final GameDataStore owner;
    public final String gameId;
    public final float rating;

    //constructor
    public RatingSaveListener(GameDataStore owner,String gameId,float rating){
        this.owner = owner; //constructor param
        this.gameId = gameId;   //constructor param
        this.rating = rating;   //constructor param

    }

    @Override
    public void a(Object o) {
        // The cast needs a Long or null result; any other type throws ClassCastException.
        Long rateCount = (Long) o;
        GameDataStore.rateGame(owner, gameId,rating);
        UiHelper.snackbar(owner.activity, "Thank you for rating",Snackbar.LENGTH_SHORT).f();
    }
}
