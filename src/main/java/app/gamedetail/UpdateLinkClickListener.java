/*
 * Opens the update URL from remote config in the checker's activity when the dialog's update
 * button is clicked.
 */
package app.gamedetail;

import android.content.DialogInterface;

import app.util.UiHelper;

public class UpdateLinkClickListener implements DialogInterface.OnClickListener {


    public final UpdateChecker checker;
    public final String url;

    public UpdateLinkClickListener(UpdateChecker checker, String url) {
        this.checker = checker;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is not dismissed here. Closing it is left to the dialog's own click handling.
        UiHelper.openUrl(checker.activity,url);


    }
}
