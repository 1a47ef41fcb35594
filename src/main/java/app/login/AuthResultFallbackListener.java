/*
 * Completes a sign-in task and, on success, passes the current user to loadUserData on the user
 * data store. It sends user.g(), user.h() as the email, and the photo URL with a size suffix. On
 * failure it shows a snackbar, re-enables the Facebook button and hides the loading indicator.
 */
package app.login;

import c.g.a.a.k.h;
import c.g.c.c.o;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

import in.co.renlefen.login_and_register.LoginActivity;

import java.util.Objects;

public class AuthResultFallbackListener implements c.g.a.a.k.c_2<c.g.c.c.c_2>
{
    public final LoginActivity activity;

    public AuthResultFallbackListener(LoginActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void a(h<c.g.c.c.c_2> task)
    {
        if(task.d())
        {
            o user=LoginActivity.getAuth(activity).b();
            if(user!=null){
                String userEmail=user.h();
                // Appends ?height=500 to the photo URL string; requireNonNull throws if user.i()
                // is null.
                String userPhotoUrl=Objects.requireNonNull(user.i()).toString()+"?height=500";
                // A null email is replaced by placeholder text, so loadUserData never receives
                // null for it.
                if(userEmail==null){
                    userEmail="Email not found";
                }
                LoginActivity.getUserDataStore(activity).loadUserData(user.g(),userEmail
                        ,userPhotoUrl,false,LoginActivity.getLoadingIndicator(activity));
            }
        }
        else
        {
            UiHelper.snackbar(activity,"Authentication failed "+task.a(), Snackbar.LENGTH_SHORT)
                    .f();

            LoginActivity.getFacebookButton(activity).setEnabled(true);
            LoginActivity.getLoadingIndicator(activity).hide();
        }


    }
}
