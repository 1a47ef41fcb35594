/*
 * Stand-in for AndroidX FragmentManager (obfuscated as b.m.a.n) of an activity or of a fragment's
 * children: `a()` begins a transaction. It creates each added fragment's view in its container and
 * starts, stops and tells its fragments of configuration changes with its host.
 */
package b.m.a;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class n {

    private final Activity host;
    private final h parent;
    private final List<h> fragments = new ArrayList<>();
    private boolean started;

    public n(Activity host, h parent) {
        this.host = host;
        this.parent = parent;
    }

    public D a() {
        return new D(this);
    }

    ViewGroup container(int id) {
        // A missing id gives null here and a NullPointerException later; AndroidX throws
        // IllegalArgumentException naming the id.
        return parent == null ? host.findViewById(id) : parent.view.findViewById(id);
    }

    /**
     * Adding the same fragment twice is allowed here; AndroidX throws IllegalStateException.
     */
    void add(ViewGroup container, h fragment) {
        fragment.activity = host;
        fragment.container = container;
        fragment.view = fragment.a(LayoutInflater.from(host), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        fragments.add(fragment);
        if (started) {
            fragment.start();
        }
    }

    void replace(ViewGroup container, h fragment) {
        for (h old : new ArrayList<>(fragments)) {
            if (old.container == container) {
                remove(old);
            }
        }
        add(container, fragment);
    }

    private void remove(h fragment) {
        if (fragment.started) {
            fragment.stop();
        }
        if (fragment.childManager != null) {
            for (h child : new ArrayList<>(fragment.childManager.fragments)) {
                fragment.childManager.remove(child);
            }
        }
        fragment.container.removeView(fragment.view);
        fragments.remove(fragment);
    }

    public void dispatchStart() {
        started = true;
        for (h fragment : new ArrayList<>(fragments)) {
            fragment.start();
        }
    }

    public void dispatchStop() {
        started = false;
        for (h fragment : new ArrayList<>(fragments)) {
            fragment.stop();
        }
    }

    public void dispatchConfigurationChanged(Configuration newConfig) {
        for (h fragment : new ArrayList<>(fragments)) {
            fragment.onConfigurationChanged(newConfig);
            if (fragment.childManager != null) {
                fragment.childManager.dispatchConfigurationChanged(newConfig);
            }
        }
    }
}
