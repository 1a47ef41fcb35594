/*
 * Dialog button handler that finishes the GameUploaderActivity it was built with, ignoring which
 * button index arrives, so any button wired to it closes that screen.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import in.co.renlefen.main_activities.GameUploaderActivity;

public class FinishClickListener implements DialogInterface.OnClickListener {


    public final GameUploaderActivity activity;

    public FinishClickListener(GameUploaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
