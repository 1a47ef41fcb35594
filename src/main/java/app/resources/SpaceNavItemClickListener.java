package app.resources;

import android.view.View;

import com.luseen.spacenavigation.SpaceNavigationView;

/**
 * SpaceNavItemClickListener can be used to listen the clicks on the navigation item at an index.
 */
public class SpaceNavItemClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each item needs its own listener instance carrying its own index.
     */
    public final int index;
    public final SpaceNavigationView navigationView;

    public SpaceNavItemClickListener(SpaceNavigationView view, int index) {
        this.navigationView = view;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Same two-argument call that SpaceNavClickListener makes with -1.
        SpaceNavigationView.a(navigationView,index);
    }
}
