/*
 * Ends an upload step, and the progress dialog is dismissed on both paths. When task.d() is true a
 * short "Upload Complete" toast appears and the owner's activity finishes. Otherwise an "Upload
 * not Complete!" snackbar shows and the activity stays open.
 */
package app.gamedetail;

import android.app.ProgressDialog;
import android.widget.Toast;

import c.g.a.a.k.c_2;
import c.g.a.a.k.h;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

public class UploadCompleteListener implements c_2<Void> {

    public final GameDataStore owner;    //public
    public final ProgressDialog progressDialog;    //public

    //constructor
    public UploadCompleteListener(GameDataStore owner, ProgressDialog progressDialog){
        this.owner = owner;  //constructor parameter
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(h<Void> task) {
        if(task.d()){
            //execute this block when the upload completed successfully
            progressDialog.dismiss();
            // A toast is drawn by the system, so it stays visible after the activity finishes on
            // the next line.
            Toast.makeText(owner.activity,"Upload Complete",Toast.LENGTH_SHORT).show();
            owner.activity.finish();

        }
        else{
            progressDialog.dismiss();
            UiHelper.snackbar(
                    owner.activity,
                    "Upload not Complete!",
                    Snackbar.LENGTH_SHORT
            ).f();
        }
    }
}
