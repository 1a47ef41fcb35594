/*
 * Long-click listener tied to one fixed item index; each long click hands the view and that index
 * to SpaceNavigationView.c.
 */
package app.resources;

import android.view.View;

import com.luseen.spacenavigation.SpaceNavigationView;

/**
 * SpaceNavItemLongClickListener can be used to listen the long click events.
 */
public class SpaceNavItemLongClickListener implements View.OnLongClickListener {

    public final int index;
    public final SpaceNavigationView navigationView;

    public SpaceNavItemLongClickListener(SpaceNavigationView view, int index) {
        navigationView = view;
        this.index = index;
    }

    @Override
    public boolean onLongClick(View view) {
        SpaceNavigationView.c(navigationView, index);
        // Returning true consumes the long click, so Android does not also deliver an ordinary
        // click afterwards.
        return true;
    }
}
