/*
 * Stand-in for the Facebook SDK's CallbackManagerImpl (obfuscated as c.e.d.l): callbacks for
 * activity results by request code, on the instance (`b`) or registered statically.
 */
package c.e.d;

import android.content.Intent;

import c.e.j;

import java.util.HashMap;
import java.util.Map;

public class l implements j {

    /** A callback for an activity result. */
    public interface a_2 {
        boolean a(int resultCode, Intent data);
    }

    /** Request codes the SDK uses. */
    public enum b_2 {
        Login(64206);

        private final int code;

        b_2(int code) {
            this.code = code;
        }

        public int e() {
            return code;
        }
    }

    /**
     * Nothing here fills this map, so a(Integer) always gives null; the SDK fills it through
     * registerStaticCallback.
     */
    private static final Map<Integer, a_2> STATIC_CALLBACKS = new HashMap<>();

    public final Map<Integer, a_2> b = new HashMap<>();

    /** The statically registered callback for the request code, or null. */
    public static a_2 a(Integer requestCode) {
        return STATIC_CALLBACKS.get(requestCode);
    }

    public void a(int requestCode, a_2 callback) {
        b.put(requestCode, callback);
    }
}
