/*
 * Stand-in for Play services' GoogleSignInClient (obfuscated as c.g.a.a.b.a.a.b): the context and
 * options of a Google sign-in; `c()` its implementation mode (1..3), here 2: sign-in through Play
 * services.
 */
package c.g.a.a.b.a.a;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class b_2 {
    public final Context a;
    public final GoogleSignInOptions c_4;

    public b_2(Activity activity, GoogleSignInOptions options) {
        this.a = activity;
        this.c_4 = options;
    }

    /**
     * Always 2; GoogleSignInClient picks its mode from the Play services available on the device.
     */
    public int c() {
        return 2;
    }
}
