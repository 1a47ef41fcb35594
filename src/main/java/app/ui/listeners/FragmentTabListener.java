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
        // Only positions 0 and 1 map to fragments; any other position returns without changing
        // what is shown.
        switch (position) {
            case 0:
                fragmentToShow = MainActivity.getHomeFragment(activity);
                break;
            case 1:
                fragmentToShow = MainActivity.getDataManager(activity);
                break;
            default:
                return;
        }
        MainActivity.showFragment(activity,fragmentToShow);
    }

    /**
     * b ignores both arguments and does nothing.
     */
    @Override
    public void b(int position, String title) {

    }

}
