package app.resources;

import android.view.View;

import com.luseen.spacenavigation.SpaceNavigationView;

/**
 * SpaceNavItemClickListener can be used to listen the clicks on the navigation item at an index.
 */
public class SpaceNavItemClickListener implements View.OnClickListener {

    public final int index;
    public final SpaceNavigationView navigationView;

    public SpaceNavItemClickListener(SpaceNavigationView view, int index) {
        this.navigationView = view;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        SpaceNavigationView.a(navigationView,index);
    }
}
