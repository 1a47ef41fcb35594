/*
 * Closes the update dialog when its second button is clicked. When the update is forced, it first
 * finishes the checker's activity, so the user cannot go on without updating.
 */
package app.gamedetail;

import android.content.DialogInterface;

public class ForceUpdateClickListener implements DialogInterface.OnClickListener {

    final public UpdateChecker checker;
    final public boolean forceUpdate;

    public ForceUpdateClickListener(UpdateChecker checker, boolean forceUpdate) {
        this.checker = checker;
        this.forceUpdate = forceUpdate;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (forceUpdate) {
            checker.activity.finish();
        }

        dialog.dismiss();

    }
}
