/*
 * Long-click listener for the whole navigation view, passing it to SpaceNavigationView.c on every
 * long click.
 */
package app.resources;

import android.view.View;

import com.luseen.spacenavigation.SpaceNavigationView;

/**
 * SpaceNavLongClickListener can be used to listen the long click events.
 */
public class SpaceNavLongClickListener implements View.OnLongClickListener {
    public final SpaceNavigationView navigationView;

    public SpaceNavLongClickListener(SpaceNavigationView view) {
        navigationView = view;
    }

    @Override
    public boolean onLongClick(View view) {
        SpaceNavigationView.c(navigationView);
        // Returning true consumes the event, so no ordinary click follows.
        return true;
    }
}
