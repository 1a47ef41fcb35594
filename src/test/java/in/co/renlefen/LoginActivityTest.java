/*
 * Tests the sign-in screen's Google and Facebook paths. Each button starts a sign-in for a result,
 * and the test answers it with a crafted Intent. The screen then either writes or keeps the user
 * record, opens the profile screen and closes, or shows an error and lets the user try again.
 * answer() clicks, checks the button is disabled and the request code matches, feeds back the
 * result and settles. assertProfileOpened checks the exit shared by every successful sign-in.
 */
package in.co.renlefen;

import static in.co.renlefen.AppTestSupport.settle;
import static in.co.renlefen.AppTestSupport.snackbar;
import static in.co.renlefen.AppTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Base64;
import java.util.Map;

import in.co.renlefen.data_models.User;
import in.co.renlefen.login_and_register.LoginActivity;
import in.co.renlefen.login_and_register.UserProfileActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Clicks the button, checks the started sign-in and answers it. */
    private void answer(int button, int requestCode, int resultCode, Intent data) {
        activity.findViewById(button).performClick();
        // Disabled right after the click, so a second tap cannot start another sign-in while one
        // is pending.
        assertFalse(activity.findViewById(button).isEnabled());
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The request code tells which flow was started; these tests pass 1 for Google and 64206
        // for Facebook.
        assertEquals(requestCode, started.requestCode);
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        settle();
    }

    private void google(Intent data) {
        // Google is always answered with RESULT_OK here; success or failure is told only by the
        // data.
        answer(R.id.google_btn, 1, Activity.RESULT_OK, data);
    }

    private static User user(String uid) {
        return c.g.c.g.q.b().a("users").a(uid).b().b().a(User.class);
    }

    /** The profile screen opened with this sign-in message, and the login screen closed. */
    private void assertProfileOpened(int message) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.getString(message), next.getStringExtra("login_msg"));
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.pb).getVisibility());
    }

    @Test
    public void googleSignInOfNewUserStoresRecordAndOpensProfile() {
        activity.findViewById(R.id.google_btn).performClick();
        // This test clicks by hand so it can see the indicator shown while the request is pending.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pb).getVisibility());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("idToken", token("g1", "Ann Lee", "ann@mail.example", "https://img.example.com/ann")));
        settle();
        User user = user("g1");
        assertEquals("g1", user.user_id);
        assertEquals("Ann Lee", user.username);
        assertEquals("ann@mail.example", user.email);
        assertEquals("https://img.example.com/ann", user.profile_image_url);
        // Values the token lacks get defaults: age 18, gender none and not a publisher.
        assertEquals(18, user.age);
        assertEquals("none", user.gender);
        assertFalse(user.is_a_publisher);
        assertProfileOpened(R.string.msgSignedIn);
    }

    @Test
    public void googleSignInOfReturningUserWelcomesBackAndKeepsRecord() {
        // A record stored beforehand is kept: the later sign-in with another name leaves username
        // and age as they were, and the message changes to the welcome-back one.
        c.g.c.g.q.b().a("users").a("g2").a(Map.of("user_id", "g2", "username", "Bo", "age", 40, "gender", "Male"));
        google(new Intent().putExtra("idToken", token("g2", "Bo Renamed", "bo@mail.example", "https://img.example.com/bo")));
        assertEquals("Bo", user("g2").username);
        assertEquals(40, user("g2").age);
        assertProfileOpened(R.string.msgWelcomeBack);
    }

    @Test
    public void failedCancelledOrRefusedGoogleSignInLetsUserRetry() {
        // A result carrying only a status code fails: snackbar with the Google prefix, button
        // enabled again, indicator hidden.
        google(new Intent().putExtra("statusCode", 12501));
        assertTrue(snackbar(activity).startsWith("Google sign in failed! "));
        assertTrue(activity.findViewById(R.id.google_btn).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.pb).getVisibility());

        google(null);
        assertTrue(snackbar(activity).startsWith("Google sign in failed! "));

        // A token that cannot be parsed gets past the Google step but fails later with the
        // Authentication Failed prefix; FirebaseAuth.getInstance().b() is expected to stay null
        // and the screen to stay open.
        google(new Intent().putExtra("idToken", "not-a-token"));
        assertTrue(snackbar(activity).startsWith("Authentication Failed "));
        assertTrue(activity.findViewById(R.id.google_btn).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.pb).getVisibility());
        assertEquals(null, com.google.firebase.auth.FirebaseAuth.getInstance().b());
        assertFalse(activity.isFinishing());

        // With a failure set, a valid token still ends with that message shown as is and the
        // screen left open.
        c.g.c.g.q.failWith("offline");
        google(new Intent().putExtra("idToken", token("g3", "Di", "di@mail.example", "https://img.example.com/di")));
        assertEquals("offline", snackbar(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.pb).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void facebookSignInStoresPlaceholderEmailAndLargePhoto() {
        // The payload holds sub, name and picture but no email claim.
        String noEmail = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(
                "{\"sub\":\"f1\",\"name\":\"Cy\",\"picture\":\"https://graph.example.com/f1/picture\"}".getBytes()) + ".sig";
        // Facebook answers use request code 64206 and carry the token under access_token.
        answer(R.id.facebook_btn, 64206, Activity.RESULT_OK, new Intent().putExtra("access_token", noEmail));
        User user = user("f1");
        assertEquals("Cy", user.username);
        assertEquals("Email not found", user.email);
        // The missing email becomes the text Email not found, and height=500 is appended to the
        // picture URL as a query.
        assertEquals("https://graph.example.com/f1/picture?height=500", user.profile_image_url);
        assertProfileOpened(R.string.msgSignedIn);
    }

    @Test
    public void cancelledFailedOrRefusedFacebookLoginLetsUserRetry() {
        answer(R.id.facebook_btn, 64206, Activity.RESULT_CANCELED, null);
        assertTrue(activity.findViewById(R.id.facebook_btn).isEnabled());

        answer(R.id.facebook_btn, 64206, Activity.RESULT_OK, new Intent().putExtra("error", "Network down"));
        assertEquals("Facebook login failed! Network down", snackbar(activity));
        assertTrue(activity.findViewById(R.id.facebook_btn).isEnabled());

        answer(R.id.facebook_btn, 64206, Activity.RESULT_OK, new Intent().putExtra("access_token", "bad"));
        assertTrue(snackbar(activity).startsWith("Authentication failed "));
        assertTrue(activity.findViewById(R.id.facebook_btn).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.pb).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void termsTextOpensTermsPage() {
        ViewGroup box = (ViewGroup) activity.findViewById(R.id.google_btn).getParent();
        // The terms text is taken as the third child of the Google button's parent, so reordering
        // that layout changes which view is tapped.
        box.getChildAt(2).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.games.example/html/terms.html", page.getDataString());
    }
}
