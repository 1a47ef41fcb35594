/*
 * Forwards every click to MainActivity.runNetworkCheck for the held activity; the clicked view
 * itself is not used.
 */
package app.ui.listeners;

import android.view.View;

import in.co.renlefen.main_activities.MainActivity;

public class MenuActionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MenuActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.runNetworkCheck(activity);
    }
}
