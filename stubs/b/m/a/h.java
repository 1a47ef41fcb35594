/*
 * Stand-in for AndroidX Fragment (obfuscated as b.m.a.h): `a(LayoutInflater, ViewGroup, Bundle)`
 * creates its view, `H()` / `I()` tell it it started / stopped; `m()` context, `i()` activity, `t()`
 * resources, `l()` child fragment manager, `a(int)` a string, `a(Intent)` starts an activity.
 */
package b.m.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h {

    Activity activity;
    View view;
    ViewGroup container;
    n childManager;
    boolean started;

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void H() {
    }

    public void I() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public Context m() {
        return activity;
    }

    public Activity i() {
        return activity;
    }

    public Resources t() {
        // When unattached, this throws NullPointerException; AndroidX throws
        // IllegalStateException.
        return activity.getResources();
    }

    public n l() {
        if (childManager == null) {
            childManager = new n(activity, this);
        }
        return childManager;
    }

    public String a(int resId) {
        return t().getString(resId);
    }

    public void a(Intent intent) {
        activity.startActivity(intent);
    }

    void start() {
        started = true;
        H();
        if (childManager != null) {
            childManager.dispatchStart();
        }
    }

    void stop() {
        if (childManager != null) {
            childManager.dispatchStop();
        }
        I();
        started = false;
    }
}
