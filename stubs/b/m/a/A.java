/*
 * Stand-in for AndroidX FragmentPagerAdapter (obfuscated as b.m.a.A): `a()` is the page count and
 * `c(int)` the fragment of a page, whose view the ViewPager puts into its pages through the
 * fragment manager.
 */
package b.m.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class A {

    private final n manager;

    public A(n fm) {
        manager = fm;
    }

    public abstract int a();

    public abstract h c(int position);

    /** Adds the page's fragment to the pager and returns its view. */
    public View instantiateItem(ViewGroup pager, int position) {
        // Always calls c; AndroidX reuses the page's fragment if it is already added.
        h fragment = c(position);
        manager.add(pager, fragment);
        return fragment.view;
    }
}
