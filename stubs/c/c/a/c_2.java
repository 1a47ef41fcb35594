/*
 * Stand-in for Glide (obfuscated as c.c.a.c): `d(context)` is a request manager, `c(context)` the
 * retriever whose `a(activity)` is one too.
 */
package c.c.a;

import android.app.Activity;
import android.content.Context;

public class c_2 {

    public static n d(Context context) {
        return new n(context);
    }

    /**
     * Returns a new retriever on every call, whereas Glide keeps one.
     */
    public static c_2 c(Context context) {
        return new c_2();
    }

    public n a(Activity activity) {
        return new n(activity);
    }
}
