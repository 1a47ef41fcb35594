/*
 * Click handler that reaches MainActivity's drawer layout through a static accessor and calls g on
 * it with Gravity.START, the start-edge side.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import in.co.renlefen.main_activities.MainActivity;

public class DrawerOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getDrawerLayout(activity).g(Gravity.START);
    }
}
