/*
 * Stand-in for the mobile ads SDK's entry point (obfuscated as c.g.a.a.g.a.D): a plain stand-in,
 * as ads are not served here; initialising does nothing.
 */
package c.g.a.a.g.a;

import android.content.Context;

public class D {

    private static final D INSTANCE = new D();

    public static D a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
