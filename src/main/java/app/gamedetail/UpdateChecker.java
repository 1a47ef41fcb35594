/*
 * Compares the installed version code with a value fetched from remote config. checkForUpdate
 * applies settings, sets the installed version code as the default for VERSION_CODE_KEY, then
 * starts a fetch. It attaches UpdateCheckListener, bound to the activity, which decides whether to
 * show the update dialog.
 */
package app.gamedetail;

import android.app.Activity;
import android.content.pm.PackageManager;

import c.g.a.a.g.i.ib;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UpdateChecker {

    public Activity activity;
    public c.g.c.m.a_2 remoteConfig;

    public UpdateChecker(Activity activity) {
        this.activity = activity;
        this.remoteConfig = c.g.c.m.a_2.a();
    }


    /**
     * Reads versionCode for this package from the package manager. If the lookup throws
     * NameNotFoundException, it returns -1.
     */
    public final int getVersionCode() {


        try {

            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;

        }
        catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
            return -1;
        }


    }


    public void checkForUpdate() {

        HashMap<String, Object> deafults = new HashMap<>();

        // The default is the installed version, so if VERSION_CODE_KEY resolves to this default,
        // the remote value equals getVersionCode() and no dialog is shown.
        deafults.put("VERSION_CODE_KEY", getVersionCode());


        c.g.c.m.f_2.a_2 settingsBuilder = new c.g.c.m.f_2.a_2();
        settingsBuilder.a = false;
        settingsBuilder.c_4 = 3600L;
        c.g.c.m.f_2 config_firebase = new c.g.c.m.f_2(settingsBuilder, null);
        remoteConfig.h.a(config_firebase);

        if(config_firebase.a()){
            Logger.getLogger(c.g.a.a.g.i.h.class.getName()).setLevel(Level.CONFIG);
        }

        // Defaults are set after the settings are applied and before the fetch starts.
        remoteConfig.a(deafults);

        c.g.c.m.a_2 finalRemoteConfig = remoteConfig;
        ib fetchHandler = finalRemoteConfig.f;
        // The flag comes from stored preferences and is false when the key is absent. It is passed
        // to fetchHandler.a with 0L.
        boolean developerModeEnabled = finalRemoteConfig.h.c.getBoolean("is_developer_mode_enabled", false);
        c.g.a.a.k.h fetchTask = fetchHandler.k.b().b(fetchHandler.h, task -> fetchHandler.a(developerModeEnabled, 0L, task));
        // A listener on finalRemoteConfig.b passes the fetch task to remoteConfig.a(task).
        // Separately, the chain through c.g.c.m.j.a reaches UpdateCheckListener, bound to the
        // activity.
        fetchTask.a(finalRemoteConfig.b, (c.g.a.a.k.c_2<Object>) task -> {
            finalRemoteConfig.a(task);
        });
        fetchTask.a(c.g.c.m.j.a).a(activity, new UpdateCheckListener(this));

    }
}
