/*
 * Sends the user from the profile header to UserProfileActivity when b() on MainActivity's auth
 * object is non-null, and to LoginActivity otherwise.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import in.co.renlefen.login_and_register.LoginActivity;
import in.co.renlefen.login_and_register.UserProfileActivity;
import in.co.renlefen.main_activities.MainActivity;

public class ProfileClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ProfileClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (MainActivity.getAuth(activity).b() != null) {
            // go to user profile if logged in
            intent = new Intent(activity, UserProfileActivity.class);
        } else {
            // go to login if not logged in
            intent = new Intent(activity, LoginActivity.class);
        }
        // The new activity is started before a(Gravity.START) runs on the drawer layout, so the
        // drawer call still happens while the next screen launches.
        activity.startActivity(intent);
        MainActivity.getDrawerLayout(activity).a(Gravity.START);
    }
}
