/*
 * Completes sign-in after a c_2 task. When task.d() is true it opens UserProfileActivity with the
 * signed-in message as an extra and finishes the current activity; otherwise it shows the message
 * of task.a(). Either way, the loader of the UserRegistrationListener is hidden at the end.
 */
package app.gamedetail;

import android.content.Intent;

import c.g.a.a.k.c_2;
import c.g.a.a.k.h;

import com.google.android.material.snackbar.Snackbar;

import app.util.UiHelper;

import in.co.renlefen.R;
import in.co.renlefen.login_and_register.UserProfileActivity;

import java.util.Objects;

public class SignInCompleteListener implements c_2<Void> {

    public final UserRegistrationListener registrationListener;

    //constructor
    public SignInCompleteListener(UserRegistrationListener registrationListener){
        this.registrationListener = registrationListener;
    }

    @Override
    public void a(h<Void> task) {
        if(task.d()){
            Intent intent = new Intent(registrationListener.owner.activity, UserProfileActivity.class);
            // CLEAR_TOP reuses an existing UserProfileActivity in the task and closes activities
            // above it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(
                    registrationListener.owner.activity.getString(R.string.flag_login_msg),
                    registrationListener.owner.activity.getString(R.string.msgSignedIn)
            );
            registrationListener.owner.activity.startActivity(intent);
            registrationListener.owner.activity.finish();
        }
        else{
            // If task.a() returns null, requireNonNull throws here and the loader hide below is
            // not reached.
            UiHelper.snackbar(registrationListener.owner.activity, Objects.requireNonNull(task.a()).getMessage(), Snackbar.LENGTH_LONG).f();
        }
        registrationListener.loader.hide();
    }
}
