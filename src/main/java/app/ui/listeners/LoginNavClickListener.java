/*
 * Click handler that starts LoginActivity from the MainActivity it holds, with no extras and no
 * check of the current sign-in state before launching.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import in.co.renlefen.login_and_register.LoginActivity;
import in.co.renlefen.main_activities.MainActivity;

public class LoginNavClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoginNavClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity,
                LoginActivity.class);
        activity.startActivity(intent);
    }
}
