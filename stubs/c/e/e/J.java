/*
 * Stand-in for the Facebook SDK's LoginManager (obfuscated as c.e.e.J): starts the login activity
 * (action "com.facebook.LOGIN", extra "permissions") for the Login request code and reads its
 * result: RESULT_OK with extra "access_token" is success, RESULT_OK with extra "error" an error,
 * RESULT_CANCELED a cancel.
 */
package c.e.e;

import android.app.Activity;
import android.content.Intent;

import c.e.b_2;
import c.e.d.l;
import c.e.n;
import c.e.p;

import java.util.ArrayList;
import java.util.Collection;

public class J {

    private static final J INSTANCE = new J();

    public static J a() {
        return INSTANCE;
    }

    /**
     * Starts the activity for the Login request code without choosing a login method; the SDK's
     * LoginManager picks the Facebook app, a Custom Tab or a web dialog.
     */
    public void a(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent("com.facebook.LOGIN")
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, l.b_2.Login.e());
    }

    /** Turns a login activity result into the callback's call. */
    boolean a(int resultCode, Intent data, n<L> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.b();
            return true;
        }
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode == Activity.RESULT_OK && token != null) {
            callback.a(new L(new b_2(token)));
        } else {
            String error = data == null ? null : data.getStringExtra("error");
            callback.c(new p(error != null ? error : "Login failed"));
        }
        return true;
    }
}
