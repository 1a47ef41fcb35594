/*
 * Stand-in for Play services' internal Google sign-in helper (obfuscated as c.g.a.a.b.a.a.a.h):
 * builds the sign-in Intent and reads the activity result. The result Intent carries the id token
 * as extra "idToken" on success, or an int extra "statusCode" on failure (12501 cancelled, 12500
 * failed).
 */
package c.g.a.a.b.a.a.a;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import c.g.a.a.b.a.a.c_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

public final class h {

    public static final Logger a = new Logger();

    /** Logs to logcat. */
    public static final class Logger {
        public void a(String message) {
            Log.d("GoogleSignIn", message);
        }
    }

    /** The Intent that starts a Google sign-in. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        // Context and options are ignored, so the Intent carries only an action; Play services'
        // sign-in Intent also carries the configuration built from the options.
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /** The result of a sign-in activity, or null without data. */
    public static c_2 a(Intent data) {
        if (data == null) {
            return null;
        }
        String idToken = data.getStringExtra("idToken");
        if (idToken != null) {
            return new c_2(new Status(0, "Success"), new GoogleSignInAccount(idToken));
        }
        int code = data.getIntExtra("statusCode", Status.b_4.code);
        return new c_2(new Status(code, code == 12501 ? "Sign in cancelled" : "Sign in failed"), null);
    }
}
