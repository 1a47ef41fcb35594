/*
 * Launches Google sign-in from the login screen. It disables the Google button, shows the loading
 * indicator, builds a sign-in intent from the helper's context and GoogleSignInOptions, and starts
 * it for a result. Which intent variant is built depends on signInHelper.c(), mapped through the
 * h.a table.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import c.g.a.a.b.a.a.b_2;
import c.g.a.a.b.a.a.h;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import in.co.renlefen.login_and_register.LoginActivity;

public class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final b_2 signInHelper;

    public GoogleSignInClickListener(LoginActivity activity, b_2 signInHelper) {
        this.activity = activity;
        this.signInHelper = signInHelper;
    }

    @Override
    public void onClick(View v) {
        // The button stays disabled until something re-enables it; AuthResultListener does so on
        // failure.
        LoginActivity.getGoogleButton(activity).setEnabled(false);
        LoginActivity.getLoadingIndicator(activity).show();

        Context context = signInHelper.a;
        Intent intent;
        // pick the sign-in intent variant the client supports
        switch (h.a[signInHelper.c() - 1]) {
            case 1: {
                GoogleSignInOptions options = signInHelper.c_4;
                c.g.a.a.b.a.a.a.h.a.a("getFallbackSignInIntent()");
                intent = c.g.a.a.b.a.a.a.h.a(context, options);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2:
                intent = c.g.a.a.b.a.a.a.h.a(context, signInHelper.c_4);
                break;
            default: {
                GoogleSignInOptions options = signInHelper.c_4;
                c.g.a.a.b.a.a.a.h.a.a("getNoImplementationSignInIntent()");
                intent = c.g.a.a.b.a.a.a.h.a(context, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }
        // request code 1 is checked in LoginActivity.onActivityResult
        activity.startActivityForResult(intent, 1);
    }
}
