/*
 * On click it calls the login manager with the email and public_profile permission list and
 * disables the Facebook button. It then registers a FacebookLoginCallback with the activity's
 * callback manager under the Login request code, so results reach that callback.
 */
package app.login;

import android.util.Log;
import android.view.View;

import c.e.d.l;
import c.e.e.G;
import c.e.e.J;
import c.e.j;
import c.e.p;

import in.co.renlefen.login_and_register.LoginActivity;

import java.util.Arrays;

public class FacebookLoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public FacebookLoginClickListener(LoginActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Log.d("LoginActivity", "Inside fb activity result");
        J loginManager=J.a();
        loginManager.a(activity, Arrays.asList("email", "public_profile"));
        LoginActivity.getFacebookButton(activity).setEnabled(false);
        j callbackManager=LoginActivity.getCallbackManager(activity);
        FacebookLoginCallback callback=new FacebookLoginCallback(this);
        // A callback manager that is not an l throws p instead of registering, which guarantees
        // the cast below.
        if(!(callbackManager instanceof l))
            throw new p("Unexpected CallbackManager, please use the provided Factory.");
        ((l)callbackManager).a(l.b_2.Login.e(),
                new G(loginManager,callback));
    }
}
