/*
 * Stand-in for Firebase Remote Config's ConfigFetchHandler (obfuscated as c.g.a.a.g.i.ib). A fetch
 * reads the JSON file named by the setting remoteconfig.file ({"KEY": "value", ...}) into a new
 * container stamped with the current time and writes it to the fetched cache. With no setting
 * nothing is fetched and the task fails.
 */
package c.g.a.a.g.i;

import c.g.a.a.g.a.ni;
import c.g.a.a.k.h;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public class ib {
    public final Za k;
    public final Executor h;

    public ib(Za fetched, Executor executor) {
        this.k = fetched;
        this.h = executor;
    }

    /** Fetches unless the cached fetch is younger than minInterval seconds (ignored in developer mode). */
    public h<db> a(boolean developerMode, long minInterval, h<db> cachedTask) {
        db cached = cachedTask.d() ? cachedTask.b() : null;
        if (!developerMode && cached != null
                && cached.d.getTime() + minInterval * 1000L > System.currentTimeMillis()) {
            return ni.d(cached);
        }
        String file = System.getProperty("remoteconfig.file");
        if (file == null) {
            return ni.a(new Exception("No remote config source set (remoteconfig.file)"));
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            return k.a(new db(values, new Date()), true);
        } catch (Exception e) {
            return ni.a(e);
        }
    }
}
