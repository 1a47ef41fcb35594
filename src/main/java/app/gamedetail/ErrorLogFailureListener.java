/*
 * Failure callback that logs the exception message under the tag "ERROR", then shows the
 * exception's localized message in a short snackbar on the owner's activity.
 */
package app.gamedetail;

import android.util.Log;

import c.g.a.a.k.d_2;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

public class ErrorLogFailureListener implements d_2 {

    public final GameDataStore owner;

    //constructor
    public ErrorLogFailureListener(GameDataStore owner){
        this.owner = owner;
    }

    @Override
    public void a(Exception e) {
        Log.e("ERROR", e.getMessage());
        //display the error
        UiHelper.snackbar(
                owner.activity,
                e.getLocalizedMessage(),
                Snackbar.LENGTH_SHORT
        ).f();
    }
}
