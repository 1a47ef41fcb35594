/*
 * Stand-in for Glide's RequestManager (obfuscated as c.c.a.n): `a(url)` a request for that image,
 * `a()` a bitmap request whose model the caller sets.
 */
package c.c.a;

import android.content.Context;

public class n {

    n(Context context) {
    }

    public k a(String url) {
        k request = new k();
        request.F = url;
        request.L = true;
        return request;
    }

    public k a() {
        return new k();
    }
}
