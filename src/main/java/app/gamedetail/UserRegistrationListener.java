/*
 * Handles a G task keyed by userId. If task.d() is false it shows the message of task.a() and
 * hides the loader. A non-null, empty snapshot builds a User from the stored fields plus fixed
 * defaults and writes it under the users path at userId, leaving the rest to
 * SignInCompleteListener. Any other snapshot opens UserProfileActivity with a welcome-back message
 * and finishes the activity. The loader is hidden directly on the error and returning-user paths,
 * and by SignInCompleteListener on the new-user path.
 */
package app.gamedetail;

import android.content.Intent;

import c.g.a.a.k.c_2;
import c.g.a.a.k.h;
import c.g.c.g.G;

import com.google.android.material.snackbar.Snackbar;
import com.wang.avi.AVLoadingIndicatorView;

import app.util.UiHelper;

import in.co.renlefen.R;
import in.co.renlefen.data_models.User;
import in.co.renlefen.login_and_register.UserProfileActivity;

import java.util.Objects;

public class UserRegistrationListener implements c_2<G> {

    public final String userId;    //public
    public final String username;  //public
    public final String profileImageUrl;   //public
    public final String email;     //public
    public final boolean isPublisher;  //public
    public final AVLoadingIndicatorView loader;    //public
    public final GameDataStore owner;    //public

    //constructor
    public UserRegistrationListener(GameDataStore owner,String userId,String username,String profileImageUrl,String email,boolean isPublisher,AVLoadingIndicatorView loader){
        this.owner = owner;
        this.userId = userId;
        this.username = username;
        this.profileImageUrl = profileImageUrl;
        this.email = email;
        this.isPublisher = isPublisher;
        this.loader = loader;
    }

    @Override
    public void a(h<G> task) {
        if(!task.d()){
            // If task.a() returns null, requireNonNull throws and the loader stays visible.
            UiHelper.snackbar(owner.activity, Objects.requireNonNull(task.a()).getMessage(), Snackbar.LENGTH_LONG).f();
            loader.hide();
            // The early return means task.b() is read only when d() is true.
            return;
        }
        G snapshot = task.b();
        // A null snapshot fails this test and falls to the else branch, so it is handled like a
        // returning user.
        if(snapshot!=null && snapshot.isEmpty()){
            //this user is completely new
            User user = new User();
            user.setUser_id(userId);
            user.setUsername(username);
            user.setProfile_image_url(profileImageUrl);
            user.setEmail(email);
            // Age 18 and gender "none" are fixed starting values; only id, name, image URL, email
            // and publisher flag come from the caller.
            user.setAge(18);
            user.setIs_a_publisher(isPublisher);
            user.setGender("none");
            // The record is addressed by the db_users string and then userId.
            // SignInCompleteListener receives this listener so it can reach owner and loader.
            owner.database.a(owner.activity.getString(R.string.db_users))
                    .a(userId)
                    .a(user)
                    .a(new SignInCompleteListener(this));
        }
        else {
            //this user not new. this user is an old user. so sign in the old user
            Intent intent = new Intent(owner.activity, UserProfileActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(
                    owner.activity.getString(R.string.flag_login_msg),
                    owner.activity.getString(R.string.msgWelcomeBack)
            );
            owner.activity.startActivity(intent);
            // finish() drops the current activity, so back does not return to it from the profile
            // screen.
            owner.activity.finish();
            loader.hide();
        }
    }
}
