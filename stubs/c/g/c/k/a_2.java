/*
 * Stand-in for FirebaseMessaging (obfuscated as c.g.c.k.a_2): topic subscription, which succeeds
 * locally (there is no messaging server).
 */
package c.g.c.k;

import c.g.a.a.g.a.ni;
import c.g.a.a.k.h;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    /** Subscribes to topic; the task completes successfully. */
    public h<Void> a(String topic) {
        // Always a successful task; the real FirebaseMessaging topic subscription goes to a server
        // and can fail, for example with no network.
        return ni.d(null);
    }
}
