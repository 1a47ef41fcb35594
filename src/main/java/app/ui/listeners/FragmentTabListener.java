/*
 * Tab selection callback for MainActivity: position 0 shows the home fragment and position 1 the
 * quiz fragment, both through MainActivity's static helpers.
 */
package app.ui.listeners;

import app.resources.p;

import in.co.renlefen.main_activities.MainActivity;

public class FragmentTabListener implements p {

    public final MainActivity activity;

    public FragmentTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, String title) {
        b.m.a.h fragmentToShow;
        // Any other position returns without calling showFragment, so the current fragment stays
        // on screen; the title argument is never read.
        switch (position) {
            case 0:
                fragmentToShow = MainActivity.getHomeFragment(activity);
                break;
            case 1:
                fragmentToShow = MainActivity.getQuizFragment(activity);
                break;
            default:
                return;
        }
        MainActivity.showFragment(activity,fragmentToShow);
    }

    @Override
    public void b(int position, String title) {

    }

}
