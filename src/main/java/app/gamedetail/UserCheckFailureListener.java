/*
 * On failure it shows the exception's localized message, dismisses the progress dialog and shows
 * the alert dialog. This matches what ProfileCheckListener does for an empty snapshot.
 */
package app.gamedetail;

import android.app.ProgressDialog;

import c.g.a.a.k.d_2;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

public class UserCheckFailureListener implements d_2 {

    public final GameDataStore owner;
    public final ProgressDialog progressDialog;
    public final b.b.a.m alertDialog;

    //constructor
    public UserCheckFailureListener(GameDataStore owner, ProgressDialog progressDialog, b.b.a.m alertDialog){
        this.owner = owner;  //constructor parameter
        this.progressDialog = progressDialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public void a(Exception e) {
        UiHelper.snackbar(owner.activity,e.getLocalizedMessage(), Snackbar.LENGTH_SHORT).f();
        progressDialog.dismiss();
        alertDialog.show();
    }
}
