/*
 * Reacts to a G result. A non-null, empty snapshot dismisses the progress dialog and shows the
 * alert dialog. Any other result, including null, dismisses the progress dialog and makes the
 * button fully opaque and enabled again.
 */
package app.gamedetail;

import android.app.ProgressDialog;
import android.widget.Button;

import c.g.a.a.k.e_2;
import c.g.c.g.G;

public class ProfileCheckListener implements e_2 {
    public final ProgressDialog progressDialog;     //public
    /**
     * Shown only on the empty-snapshot path. It is stored here so that decision needs no other
     * object.
     */
    public final b.b.a.m alertDialog;        //public
    public final Button button;                //public

    //constructor
    public ProfileCheckListener(GameDataStore owner, ProgressDialog progressDialog, b.b.a.m alertDialog, Button button){
        this.progressDialog = progressDialog;  //constructor parameter
        this.alertDialog = alertDialog;  //constructor parameter
        this.button = button;  //constructor parameter

    }

    @Override
    public void a(Object o) {
        G snapshot = (G) o;
        if(snapshot!=null && snapshot.isEmpty()){
            progressDialog.dismiss();
            alertDialog.show();
        }
        else{
            progressDialog.dismiss();
            // Opacity and enabled state are set together, so the button looks active exactly when
            // it accepts clicks.
            button.setAlpha(1f);
            button.setEnabled(true);
        }
    }


}
