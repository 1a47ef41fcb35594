/*
 * Logs the exception message under tag "ERROR", then shows its localized message in a short
 * snackbar on the owner's activity. These are the same steps as ErrorLogFailureListener.
 */
package app.gamedetail;

import android.util.Log;

import c.g.a.a.k.d_2;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

public class RatingErrorListener implements d_2 {

    public final GameDataStore owner;

    //constructor
    public RatingErrorListener(GameDataStore owner){
        this.owner = owner;
    }

    @Override
    public void a(Exception e) {
        Log.e("ERROR", e.getMessage());
        UiHelper.snackbar(
                owner.activity,
                e.getLocalizedMessage(),
                Snackbar.LENGTH_SHORT
        ).f();
    }
}
