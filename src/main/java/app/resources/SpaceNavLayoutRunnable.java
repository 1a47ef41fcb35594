/*
 * When run, requests a new measure and layout pass on the navigation view fixed at construction.
 */
package app.resources;

import com.luseen.spacenavigation.SpaceNavigationView;

public class SpaceNavLayoutRunnable implements Runnable{

    public final SpaceNavigationView navigationView;

    public SpaceNavLayoutRunnable(SpaceNavigationView view) {
        navigationView = view;
    }

    @Override
    public void run() {
        navigationView.requestLayout();
    }
}
