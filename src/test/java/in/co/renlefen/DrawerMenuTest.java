/*
 * Tests the home screen's toolbar and navigation drawer, starting each test from a fresh
 * MainActivity built and settled in setUp. pick opens the drawer and taps an item, and the checks
 * then read started intents, dialogs and snackbars. getNextStartedActivity removes intents from
 * the shadow's queue in order, so each check consumes exactly one start.
 */
package in.co.renlefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.UiHelper;

import in.co.renlefen.data_models.Game;
import in.co.renlefen.main_activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {

    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    @Test
    public void uploadAsksForLoginUntilSignedIn() {
        // While signed out, the toolbar's Upload shows a login prompt and starts nothing. The
        // expected text has a capital L, unlike the prompt on the game page.
        AppTestSupport.tap(activity.findViewById(R.id.toolbar), "Upload");
        assertEquals("Please Login to continue", AppTestSupport.snackbar(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The drawer's upload item shows the same prompt, and the prompt's Login action, found
        // under the content view, opens the login screen.
        pick("Upload a game");
        assertFalse(drawer.f(GravityCompat.START));
        AppTestSupport.tap(activity.findViewById(android.R.id.content), "Login");
        assertEquals("in.co.renlefen.login_and_register.LoginActivity", started());

        // After signIn, the upload entries in the toolbar and the drawer and the collection entry
        // all start their screens directly, with no prompt.
        AppTestSupport.signIn("u1");
        pick("Upload a game");
        assertEquals("in.co.renlefen.main_activities.GameUploaderActivity", started());
        AppTestSupport.tap(activity.findViewById(R.id.toolbar), "Upload");
        assertEquals("in.co.renlefen.main_activities.GameUploaderActivity", started());
        pick("My collection");
        assertEquals("in.co.renlefen.collection_section.GameCollectionActivity", started());
    }

    @Test
    public void surpriseMeShowsARandomGameToPlay() throws Exception {
        // The dialog appears at once, and settling lets the random pick load so that the content
        // layout shows and the progress indicator is gone.
        pick("Surprise me");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AppTestSupport.settle();
        ViewGroup shown = dialog.findViewById(R.id.main_layout);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.pb).getVisibility());
        // The title is read from the content layout's third child, shown capitalised, so changing
        // the child order breaks this lookup.
        String title = ((TextView) shown.getChildAt(2)).getText().toString();
        Game game = null;
        // Maps every stored game and keeps the one whose capitalised title equals the shown title,
        // because the dialog identifies the game only by its title.
        for (Game stored : c.g.c.g.q.b().a("games").a().b().a(Game.class)) {
            if (UiHelper.capitalizeWords(stored.getTitle()).equals(title)) {
                game = stored;
            }
        }
        // The random pick is expected to be a game with at most 5 ratings, and the shown title
        // doubles as the failure message.
        assertTrue(title, game != null && game.getRate_count() <= 5);
        // Tapping the card starts play with the picked game's URL and orientation extras and
        // dismisses the dialog.
        shown.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("in.co.renlefen.game_play.GamePlayActivity", play.getComponent().getClassName());
        assertEquals(game.getGame_url(), play.getStringExtra("game_url"));
        assertEquals(game.getOrientation(), play.getStringExtra("game_orientation"));
        assertFalse(dialog.isShowing());

        pick("Surprise me");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // When the dialog is opened a second time, its negative button closes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.settle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareAndPagesThenBackClosesTheDrawerFirst() {
        // Share sends a text intent with the app name as its subject and the store link as the
        // last line of its text.
        pick("Share");
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Game Portal", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://play.google.com/store/apps/details?id=in.co.renlefen"));
        // Each page entry starts a view intent on that page's address, and the drawer is closed
        // again after the last one.
        pick("Privacy policy");
        assertEquals("https://www.game-portal.example/html/privacy.html", shadowOf(activity).getNextStartedActivity().getDataString());
        pick("Terms and conditions");
        assertEquals("https://www.game-portal.example/html/terms.html", shadowOf(activity).getNextStartedActivity().getDataString());
        pick("About us");
        assertEquals("https://www.game-portal.example/html/about.html", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(drawer.f(GravityCompat.START));

        // With the drawer open, the first back press only closes the drawer, and a second back
        // press finishes the activity.
        activity.findViewById(R.id.ic_toggle).performClick();
        assertTrue(drawer.f(GravityCompat.START));
        activity.onBackPressed();
        assertFalse(drawer.f(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** Opens the drawer with the toolbar's toggle and taps the item of this title. */
    private void pick(String title) {
        activity.findViewById(R.id.ic_toggle).performClick();
        // The tap is limited to the navigation view, so a toolbar item with the same title can
        // never be matched instead.
        AppTestSupport.tap(activity.findViewById(R.id.nav_view), title);
        AppTestSupport.settle();
    }

    private String started() {
        // Removes the next started intent and returns its target class name. Calling it when
        // nothing was started fails on the null intent.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
