/*
 * Success callback that turns the delivered result into a User and, when one is present, fills the
 * avatar, name and email views it was built with.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

import in.co.renlefen.R;
import in.co.renlefen.data_models.User;
import in.co.renlefen.main_activities.MainActivity;

import java.util.Objects;

public class UserInfoCallback implements c.g.a.a.k.e_2 {
    public final CircularImageView avatar;
    public final TextView nameView;
    public final TextView emailView;

    public final MainActivity activity;

    public UserInfoCallback(MainActivity activity, CircularImageView avatar, TextView nameView, TextView emailView) {
        this.activity = activity;

        this.avatar = avatar;
        this.nameView = nameView;
        this.emailView = emailView;
    }


    @Override
    public void a(Object result) {

        // The result is cast to c.g.c.g.j without a type check, so a result of another type throws
        // ClassCastException, and a null result throws NullPointerException here.
        c.g.c.g.j documentSnapshot = Objects.requireNonNull((c.g.c.g.j) result);

        User user = documentSnapshot.a(User.class);

        // When no User comes back, the avatar, name and email views keep whatever they showed
        // before.
        if (user != null) {

            // load profile image into image view
            c.c.a.c_2.d(activity.getApplicationContext())
                    .a(user.getProfile_image_url())
                    .a(R.drawable.com_facebook_profile_picture_blank_square)
                    .a(avatar);

            nameView.setText(user.getUsername());
            emailView.setText(user.getEmail());
        }
    }
}
