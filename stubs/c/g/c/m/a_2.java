/*
 * Stand-in for FirebaseRemoteConfig (obfuscated as c.g.c.m.a_2): the fetched, active and defaults
 * caches, the fetch handler and getter over them, and the stored settings. Values come from the
 * file that the fetch handler reads (setting remoteconfig.file); reset() gives a fresh instance.
 */
package c.g.c.m;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import c.g.a.a.g.i.Za;
import c.g.a.a.g.i.db;
import c.g.a.a.g.i.ib;
import c.g.a.a.g.i.mb;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class a_2 {
    private static a_2 instance;

    public final Executor b = c.g.a.a.k.j.a;
    public final Za c_4 = new Za();
    public final Za d = new Za();
    public final ib f = new ib(c_4, c.g.a.a.k.j.a);
    public final mb g = new mb(d, new Za());
    public final Settings h = new Settings();

    public static synchronized a_2 a() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    /** Test hook: the next a() makes a fresh instance. */
    public static synchronized void reset() {
        instance = null;
    }

    /** The value of key: active, else default, else "". */
    public String a(String key) {
        String value = mb.a(g.c, key, "String");
        if (value == null) {
            value = mb.a(g.d, key, "String");
        }
        return value == null ? "" : value;
    }

    public void a(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        g.d.c(new db(values, new Date(0L)));
    }

    /** Records the outcome of a completed fetch. */
    public void a(c.g.a.a.k.h<?> task) {
        h.c.edit().putBoolean("last_fetch_succeeded", task.d())
                .putLong("last_fetch_time_in_millis", System.currentTimeMillis()).apply();
    }

    /** The stored settings (developer mode, minimum fetch interval). */
    public static class Settings {
        public final SharedPreferences c = ActivityThread.currentApplication()
                .getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE);

        public void a(f_2 settings) {
            c.edit().putBoolean("is_developer_mode_enabled", settings.developerMode)
                    .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).apply();
        }
    }
}
