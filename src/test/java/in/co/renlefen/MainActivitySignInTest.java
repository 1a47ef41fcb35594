/*
 * Keeps one home screen alive per test while the sign-in state changes beneath it. It checks that
 * the drawer header text, what a header tap opens, and the two collection entry points follow that
 * state without the activity being rebuilt. The helpers find views by walking direct children: the
 * first ImageView in the R.id.space bar, and the drawer row whose text equals a given string
 * resource.
 */
package in.co.renlefen;

import static in.co.renlefen.AppTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import in.co.renlefen.collection_section.GameCollectionActivity;
import in.co.renlefen.login_and_register.LoginActivity;
import in.co.renlefen.login_and_register.UserProfileActivity;
import in.co.renlefen.main_activities.MainActivity;

/** The drawer header and the two ways to the collection, as the sign-in state changes. */
@RunWith(RobolectricTestRunner.class)
public class MainActivitySignInTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settle() after setup so the header shows its signed-out text before the first check.
        settle();
    }

    private String header(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String nextStarted() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private View centreButton() {
        ViewGroup bar = activity.findViewById(R.id.space);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageView) {
                return bar.getChildAt(i);
            }
        }
        // Fails the test if the bar holds no ImageView.
        throw new AssertionError("no centre button");
    }

    private void clickDrawerRow(int title) {
        ViewGroup drawer = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View row = drawer.getChildAt(i);
            // Only direct children of nav_view are searched, and the text must equal the resource
            // string exactly.
            if (row instanceof TextView && ((TextView) row).getText().toString().equals(activity.getString(title))) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no drawer row");
    }

    private void tapHeader() {
        activity.findViewById(R.id.ic_toggle).performClick();
        // The toggle is expected to make f(GravityCompat.START) true, and the header tap to make
        // it false again.
        assertTrue(MainActivity.getDrawerLayout(activity).f(GravityCompat.START));
        ((NavigationView) activity.findViewById(R.id.nav_view)).b(0).performClick();
        assertFalse(MainActivity.getDrawerLayout(activity).f(GravityCompat.START));
    }

    @Test
    public void drawerHeaderFollowsSignInState() {
        assertEquals(activity.getString(R.string.loginText), header(R.id.user_name));
        assertEquals(activity.getString(R.string.betterExperience), header(R.id.email));
        tapHeader();
        assertEquals(LoginActivity.class.getName(), nextStarted());

        // The header shows the name and email from the stored record and updates on sign-in
        // without the activity being rebuilt.
        c.g.c.g.q.b().a("users").a("u1").a(Map.of("user_id", "u1", "username", "Ann from record",
                "email", "ann@record.example", "profile_image_url", "https://img.example.com/ann"));
        AppTestSupport.signIn("u1");
        assertEquals("Ann from record", header(R.id.user_name));
        assertEquals("ann@record.example", header(R.id.email));
        tapHeader();
        assertEquals(UserProfileActivity.class.getName(), nextStarted());

        // After FirebaseAuth.getInstance().c() and settle(), the header returns to the login text.
        FirebaseAuth.getInstance().c();
        settle();
        assertEquals(activity.getString(R.string.loginText), header(R.id.user_name));
    }

    @Test
    public void restartedThenClosedHomeNoLongerFollowsSignIn() {
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        // A second home screen is restarted and then destroyed; after the sign-in below, its
        // header still shows the login text, so a destroyed screen stops reacting to sign-in
        // changes.
        closed.pause().stop().restart().start().resume().pause().stop().destroy();
        c.g.c.g.q.b().a("users").a("u1").a(Map.of("user_id", "u1", "username", "Ann from record"));
        AppTestSupport.signIn("u1");
        assertEquals(activity.getString(R.string.loginText),
                ((TextView) closed.get().findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void centreButtonAndDrawerOpenCollectionOnlyWhenSignedIn() {
        centreButton().performClick();
        // The two prompts differ in capitalisation and both are compared exactly; the snackbar
        // action opens the login screen.
        assertEquals("Please login to continue", AppTestSupport.snackbar(activity));
        activity.findViewById(app.resources.ViewIds.snackbar_action).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
        clickDrawerRow(R.string.menuCollection);
        assertEquals("Please Login to continue", AppTestSupport.snackbar(activity));
        activity.findViewById(app.resources.ViewIds.snackbar_action).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());

        // No record is stored for u1 here, so signing in alone is enough to open the collection
        // from both places.
        AppTestSupport.signIn("u1");
        centreButton().performClick();
        assertEquals(GameCollectionActivity.class.getName(), nextStarted());
        clickDrawerRow(R.string.menuCollection);
        assertEquals(GameCollectionActivity.class.getName(), nextStarted());
    }
}
