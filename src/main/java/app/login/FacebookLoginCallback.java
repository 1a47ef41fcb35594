/*
 * Implements the three callbacks of n for the login started by FacebookLoginClickListener. a()
 * passes loginResult.a to LoginActivity.handleFacebookLogin. b() re-enables the Facebook button
 * and hides the loading indicator. c() shows the error message first, then reuses b() for the same
 * reset.
 */
package app.login;

import c.e.e.L;
import c.e.n;
import c.e.p;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

import in.co.renlefen.login_and_register.LoginActivity;

public class FacebookLoginCallback implements n<L> {
    public final FacebookLoginClickListener owner;

    public FacebookLoginCallback(FacebookLoginClickListener owner)
    {
        this.owner=owner;
    }

    @Override
    public void a(L loginResult) {
        LoginActivity.handleFacebookLogin(owner.activity, loginResult.a);
    }

    @Override
    public void b() {
        LoginActivity.getFacebookButton(owner.activity).setEnabled(true);
        LoginActivity.getLoadingIndicator(owner.activity).hide();
    }

    @Override
    public void c(p error) {
        UiHelper.snackbar(owner.activity, "Facebook login failed! " + error.getLocalizedMessage(), Snackbar.LENGTH_SHORT)
                .f();
        b();
    }
}
