/*
 * Stand-in for AndroidX AppCompatActivity (obfuscated as b.b.a.n), the base of every screen: `a(Toolbar)`
 * makes the toolbar the action bar, `i()` is its fragment manager, which it starts, stops and tells
 * of configuration changes with the activity, and `d_4` is its back dispatcher.
 */
package b.b.a;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.appcompat.widget.Toolbar;

public class n extends Activity {

    private b.m.a.n fragmentManager;

    public final a_2 d_4 = new a_2();

    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public b.m.a.n i() {
        if (fragmentManager == null) {
            fragmentManager = new b.m.a.n(this, null);
        }
        return fragmentManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fragments here hear only start, stop and configuration changes; AndroidX also dispatches
        // create, resume, pause and destroy.
        i().dispatchStart();
    }

    @Override
    public void onStop() {
        i().dispatchStop();
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        i().dispatchConfigurationChanged(newConfig);
    }

    /** The back dispatcher; with no callbacks registered, `a()` does the default back: finish. */
    public class a_2 {
        public void a() {
            finish();
        }
    }
}
