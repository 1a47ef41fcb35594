package game.adapters;

import b.m.a.A;
import b.m.a.h;
import b.m.a.n;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter whose page count is the size of its fragment list.
 */
public class SectionsPagerAdapter extends A {

    public List<h> fragments = new ArrayList<>();

    public SectionsPagerAdapter(n fm) {
        super(fm);
    }


    @Override
    public int a() {
        // The list starts empty, so this returns 0 until fragments are added.
        return fragments.size();
    }

    @Override
    public h c(int position) {
        return fragments.get(position);
    }
}
