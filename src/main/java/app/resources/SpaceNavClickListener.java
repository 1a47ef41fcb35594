/*
 * Reacts to a click on a SpaceNavigationView. When SpaceNavigationView.a returns a non-null value,
 * that value is treated as a FragmentTabListener, and its activity is used for the next step. A
 * non-null result from b() on the auth object opens GameCollectionActivity. Otherwise a long
 * snackbar offers a login action backed by a LoginClickListener. After that, and regardless of the
 * first branch, SpaceNavigationView.a is called with -1 whenever SpaceNavigationView.b is true.
 */
package app.resources;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.luseen.spacenavigation.SpaceNavigationView;

import app.ui.listeners.FragmentTabListener;
import app.ui.listeners.LoginClickListener;
import app.util.UiHelper;
import in.co.renlefen.collection_section.GameCollectionActivity;
import in.co.renlefen.main_activities.MainActivity;

public class SpaceNavClickListener implements View.OnClickListener{
    public final SpaceNavigationView navigationView;

    public SpaceNavClickListener(SpaceNavigationView view) {
        navigationView = view;
    }

    @Override
    public void onClick(View view) {
        if (SpaceNavigationView.a(navigationView)!= null) {
            // The cast assumes the value is a FragmentTabListener; any other type throws
            // ClassCastException.
            FragmentTabListener fragmentTabListener = (FragmentTabListener) SpaceNavigationView.a(navigationView);
            /** Checking whether user is logged in or not */
            if (MainActivity.getAuth(fragmentTabListener.activity).b() != null) {
                /** If user is logged in start game collection activity */
                Activity activity = fragmentTabListener.activity;
                activity.startActivity(new Intent(activity, GameCollectionActivity.class));
            } else {
                /** Show login option */
                Snackbar snackbar = UiHelper.snackbar(fragmentTabListener.activity,"Please login to continue", Snackbar.LENGTH_LONG);
                snackbar.a("Login", new LoginClickListener(fragmentTabListener));
                snackbar.f();
            }
        }
        // This check is separate from the null check above, so it also runs when that branch was
        // skipped.
        if (SpaceNavigationView.b(navigationView)) {
            SpaceNavigationView.a(navigationView,-1);
        }
    }
}
