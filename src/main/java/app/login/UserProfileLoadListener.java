/*
 * Fills the profile screen from the state cast to j and converted to a User. The name, email, age
 * and gender are first stored on UserProfileActivity through its setters. The form fields are then
 * filled by reading those stored values back, not from the User directly. The profile image URL is
 * loaded into the profile image view.
 */
package app.login;

import c.g.c.g.j;
import c.g.c.g.k;
import c.g.c.g.r;

import in.co.renlefen.R;
import in.co.renlefen.data_models.User;
import in.co.renlefen.login_and_register.UserProfileActivity;

/**
 * Fills the profile screen from the user document.
 */
public class UserProfileLoadListener implements k
{
    public final UserProfileActivity activity;

    public UserProfileLoadListener(UserProfileActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void a(Object state, r error) {
        // A null state or a null converted User leaves the screen untouched; the error argument is
        // never read.
        j snapshot=(j)state;
        if(snapshot!=null)
        {
            User user=snapshot.a(User.class);
            if(user!=null)
            {
                UserProfileActivity.setOriginalName(activity,user.getUsername());
                UserProfileActivity.setEmail(activity,user.getEmail());
                UserProfileActivity.setAge(activity,user.getAge());
                UserProfileActivity.setOriginalGender(activity,user.getGender());
                // Passes the profile_image_url first, then the blank profile drawable, then the
                // profile image view as the target, all through the application context.
                c.c.a.c_2.d(activity.getApplicationContext())
                        .a(user.getProfile_image_url())
                        .a(R.drawable.com_facebook_profile_picture_blank_square)
                        .a(UserProfileActivity.getProfileImage(activity));
                UserProfileActivity.getNameField(activity).setText(UserProfileActivity.getOriginalName(activity));
                UserProfileActivity.getEmailText(activity).setText(UserProfileActivity.getEmail(activity));
                UserProfileActivity.getAgeField(activity).setText(String.valueOf(UserProfileActivity.getAge(activity)));
                // Gender matching ignores case, so a stored "MALE" checks the male button. A value
                // matching neither string leaves both buttons as they were.
                if(UserProfileActivity.getOriginalGender(activity).equalsIgnoreCase(activity.getString(R.string.textMale)))
                    UserProfileActivity.getMaleButton(activity).setChecked(true);
                else if(UserProfileActivity.getOriginalGender(activity).equalsIgnoreCase(activity.getString(R.string.textFemale)))
                    UserProfileActivity.getFemaleButton(activity).setChecked(true);
            }

        }
    }
}
