/*
 * Tests the profile screen for a signed-in user u1. setUp() signs in u1, hands u1's details to the
 * users/u1 path through c.g.c.g.q, and opens UserProfileActivity with a login_msg extra. stored()
 * reads that path back as a User, so tests can check what Save wrote. settle() is statically
 * imported and runs after setup and after the remote change in the last test.
 */
package in.co.renlefen;

import static in.co.renlefen.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import in.co.renlefen.data_models.User;
import in.co.renlefen.login_and_register.UserProfileActivity;

@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    private UserProfileActivity activity;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        AppTestSupport.signIn("u1");
        // Age goes in as the number 30 and gender as lower-case female; after Save they must come
        // back as 31 and "Male".
        c.g.c.g.q.b().a("users").a("u1").a(Map.of("user_id", "u1", "username", "Ann", "email", "ann@mail.example",
                "profile_image_url", "https://img.example.com/ann", "age", 30, "gender", "female"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class)
                .putExtra("login_msg", "Signed in successfully");
        activity = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        settle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static User stored() {
        return c.g.c.g.q.b().a("users").a("u1").b().b().a(User.class);
    }

    @Test
    public void profileShowsRecordAndSavesChanges() {
        // The login_msg extra is shown as a snackbar, and the fields are filled from the stored
        // record.
        assertEquals("Signed in successfully", AppTestSupport.snackbar(activity));
        assertEquals("Ann", text(R.id.textName));
        assertEquals("ann@mail.example", text(R.id.textEmail));
        assertEquals("30", text(R.id.textAge));
        assertTrue(((RadioButton) activity.findViewById(R.id.genderFemale)).isChecked());

        ((EditText) activity.findViewById(R.id.textName)).setText("Ann Lee");
        ((EditText) activity.findViewById(R.id.textAge)).setText("31");
        ((RadioButton) activity.findViewById(R.id.genderMale)).setChecked(true);
        // Buttons are found by their label; a good Save changes name, age and gender, keeps the
        // email, toasts Details Saved and closes the screen.
        AppTestSupport.tap(activity, activity.getString(R.string.textSave));
        User user = stored();
        assertEquals("Ann Lee", user.username);
        assertEquals(31, user.age);
        assertEquals("Male", user.gender);
        assertEquals("ann@mail.example", user.email);
        assertEquals("Details Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyNameOrAgeIsRefusedAndNothingSaved() {
        ((EditText) activity.findViewById(R.id.textName)).setText(" ");
        AppTestSupport.tap(activity, activity.getString(R.string.textSave));
        assertEquals("Invalid username", ((EditText) activity.findViewById(R.id.textName)).getError().toString());
        ((EditText) activity.findViewById(R.id.textName)).setText("Ann");
        ((EditText) activity.findViewById(R.id.textAge)).setText("");
        AppTestSupport.tap(activity, activity.getString(R.string.textSave));
        assertEquals("Invalid Age", ((EditText) activity.findViewById(R.id.textAge)).getError().toString());
        ((RadioButton) activity.findViewById(R.id.genderMale)).setChecked(true);
        AppTestSupport.tap(activity, activity.getString(R.string.textSave));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(30, stored().age);
    }

    @Test
    public void signOutEndsSessionAndDoesNothingWhenAlreadySignedOut() {
        // After c(), Sign Out must leave the screen open; once u1 signs in again it must leave b()
        // null and close the screen.
        FirebaseAuth.getInstance().c();
        AppTestSupport.tap(activity, activity.getString(R.string.textSignOut));
        assertFalse(activity.isFinishing());

        AppTestSupport.signIn("u1");
        AppTestSupport.tap(activity, activity.getString(R.string.textSignOut));
        assertNull(FirebaseAuth.getInstance().b());
        assertTrue(activity.isFinishing());
        // A change to the stored username after sign-out must not reach the name field, which
        // still reads Ann.
        c.g.c.g.q.b().a("users").a("u1").a("username", "Changed elsewhere");
        settle();
        assertEquals("Ann", text(R.id.textName));
    }
}
