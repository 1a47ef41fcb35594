/*
 * Reacts to an auth-state callback by asking MainActivity to refresh its profile view, passing
 * whether b() on the received FirebaseAuth returned non-null.
 */
package app.ui.listeners;

import com.google.firebase.auth.FirebaseAuth;

import in.co.renlefen.main_activities.MainActivity;

public class AuthChangeListener implements FirebaseAuth.a_2 {
    public final MainActivity activity;

    public AuthChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(FirebaseAuth firebaseAuth) {

        MainActivity.updateProfileView(activity, firebaseAuth.b() != null);
    }
}
