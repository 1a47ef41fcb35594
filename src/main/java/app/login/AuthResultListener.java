/*
 * Has the same shape as the fallback listener but restores the Google button on failure. On
 * success, user.g(), user.h() and the photo URL go to loadUserData unchanged. On failure it shows
 * a snackbar, re-enables the Google button and hides the loading indicator.
 */
package app.login;

import c.g.a.a.k.h;
import c.g.c.c.o;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

import in.co.renlefen.login_and_register.LoginActivity;

import java.util.Objects;

public class AuthResultListener implements c.g.a.a.k.c_2<c.g.c.c.c_2>
{
    public final LoginActivity activity;

    public AuthResultListener(LoginActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void a(h<c.g.c.c.c_2> task)
    {
        if(task.d())
        {
            o user=LoginActivity.getAuth(activity).b();
            // Unlike the fallback listener, user.h() is passed as it is and the photo URL gets no
            // size suffix.
            if(user!=null){
                LoginActivity.getUserDataStore(activity).loadUserData(user.g(),user.h(),
                        Objects.requireNonNull(user.i()).toString()
                        ,false,LoginActivity.getLoadingIndicator(activity));
            }
        }
        else
        {
            UiHelper.snackbar(activity,"Authentication Failed "+task.a(), Snackbar.LENGTH_SHORT)
                    .f();

            LoginActivity.getGoogleButton(activity).setEnabled(true);
            LoginActivity.getLoadingIndicator(activity).hide();
        }


    }
}
