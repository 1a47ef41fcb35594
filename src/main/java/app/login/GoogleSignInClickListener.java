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
        // Button stays disabled and the indicator shown until AuthResultListener re-enables it on
        // failure.
        LoginActivity.getGoogleButton(activity).setEnabled(false);
        LoginActivity.getLoadingIndicator(activity).show();

        b_2 client = signInHelper;
        Context context = client.a;
        Intent intent;
        // pick the sign-in intent variant the client supports
        switch (h.a[client.c() - 1]) {
            case 1: {
                GoogleSignInOptions options = client.c_4;
                c.g.a.a.b.a.a.a.h.a.a("getFallbackSignInIntent()");
                intent = c.g.a.a.b.a.a.a.h.a(context, options);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2:
                intent = c.g.a.a.b.a.a.a.h.a(context, client.c_4);
                break;
            default: {
                GoogleSignInOptions options = client.c_4;
                c.g.a.a.b.a.a.a.h.a.a("getNoImplementationSignInIntent()");
                intent = c.g.a.a.b.a.a.a.h.a(context, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }
        // Request code 1 must match the code checked when the result returns.
        activity.startActivityForResult(intent, 1);
    }
}
