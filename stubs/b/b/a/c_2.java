/*
 * Stand-in for AndroidX ActionBarDrawerToggle (obfuscated as b.b.a.c): a drawer listener that keeps
 * the toolbar's navigation description in step with the drawer (open / close text).
 */
package b.b.a;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Only the description changes here; AndroidX also animates the icon and toggles the drawer.
 */
public class c_2 implements DrawerLayout.DrawerListener {

    private final Toolbar toolbar;
    private final int openRes;
    private final int closeRes;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        this.toolbar = toolbar;
        this.openRes = openRes;
        this.closeRes = closeRes;
        toolbar.setNavigationContentDescription(openRes);
    }

    @Override
    public void onDrawerOpened(View drawer) {
        toolbar.setNavigationContentDescription(closeRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        toolbar.setNavigationContentDescription(openRes);
    }
}
