/*
 * Exercises the game upload screen: the publisher check that enables the upload button or refuses
 * with a dialog, the searchable category picker, field validation, a failed and then a successful
 * upload, and the new game showing first on the home screen. publisher() stores a user flagged as
 * a publisher, signs that user in, builds the activity and settles so the check has finished.
 * stored() reads the games back so the test can count and inspect what was written.
 */
package in.co.renlefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import c.g.c.g.q;
import in.co.renlefen.data_models.Game;
import in.co.renlefen.data_models.User;
import in.co.renlefen.main_activities.GameUploaderActivity;
import in.co.renlefen.main_activities.MainActivity;
import searchable.list.SearchableListDialog;

@RunWith(RobolectricTestRunner.class)
public class GameUploaderTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @Test
    public void onlyPublishersMayUpload() {
        AppTestSupport.signIn("reader");
        GameUploaderActivity activity = Robolectric.buildActivity(GameUploaderActivity.class).setup().get();
        // Until the check passes, the button is disabled and drawn at half opacity.
        assertFalse(activity.uploadButton.isEnabled());
        assertEquals(0.5f, activity.uploadButton.getAlpha(), 0f);
        // After settling, a user with no publisher record gets a refusal dialog that cannot be
        // cancelled, and the button stays disabled.
        AppTestSupport.settle();
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals("You are not authorised to publish games at the moment!", shadowOf(refused).getMessage());
        assertFalse(shadowOf(refused).isCancelable());
        assertFalse(activity.uploadButton.isEnabled());
        // The negative button starts an intent wrapping the mail request in EXTRA_INTENT; the mail
        // body begins with the signed-in user id and a comma.
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.settle();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@game-portal.example", mail.getData().getSchemeSpecificPart());
        assertEquals("UPLOAD REQUEST", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("reader,"));
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        assertTrue(activity.isFinishing());

        // When the check itself fails, its message is shown verbatim in a snackbar and a dialog is
        // still up.
        q.failWith("Server unavailable");
        activity = Robolectric.buildActivity(GameUploaderActivity.class).setup().get();
        AppTestSupport.settle();
        assertEquals("Server unavailable", AppTestSupport.snackbar(activity));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With failWith(null), a stored publisher passes: button enabled at full opacity and no
        // dialog showing.
        q.failWith(null);
        activity = publisher();
        assertTrue(activity.uploadButton.isEnabled());
        assertEquals(1f, activity.uploadButton.getAlpha(), 0f);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void uploadedGameComesFirstOnTheNewTab() throws Exception {
        GameUploaderActivity activity = publisher();
        assertEquals("Category", activity.categorySpinner.getPrompt());
        activity.categorySpinner.performClick();
        AppTestSupport.settle();
        // The picker is found as a fragment tagged searchable and holds 7 categories before any
        // filter.
        SearchableListDialog pickDialog = (SearchableListDialog) activity.getFragmentManager().findFragmentByTag("searchable");
        AlertDialog shown = (AlertDialog) pickDialog.getDialog();
        assertEquals("Category", shadowOf(shown).getTitle());
        assertEquals("OK", shown.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ListView list = pickDialog.listView;
        assertEquals(7, list.getCount());
        pickDialog.searchView.setQuery("rac", false);
        // The filtered count is awaited by idling the main looper and sleeping 10 ms, at most 100
        // times, about a second in all, until one row is left.
        for (int i = 0; i < 100 && list.getCount() != 1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("Racing", list.getItemAtPosition(0));
        list.performItemClick(null, 0, 0);
        assertFalse(shown.isShowing());
        assertEquals("Racing", activity.categorySpinner.getSelectedItem());
        activity.findViewById(R.id.orientationHorizontal).performClick();

        // A description of only a space counts as empty: the snackbar appears and the store still
        // holds 6 games, so nothing was written.
        fill(activity, "  Moon Lander ", "https://games.example.com/moon/index.html", "https://games.example.com/moon/thumb.png", " ");
        activity.uploadButton.performClick();
        assertEquals("One or more text-fields are empty!", AppTestSupport.snackbar(activity));
        assertEquals(6, stored().size());

        fill(activity, "  Moon Lander ", "https://games.example.com/moon/index.html", "https://games.example.com/moon/thumb.png", "Land softly.");
        // With a failure set, the upload reports Upload not Complete! in a snackbar.
        q.failWith("Server unavailable");
        activity.uploadButton.performClick();
        AppTestSupport.settle();
        assertEquals("Upload not Complete!", AppTestSupport.snackbar(activity));
        q.failWith(null);
        // Taken before the click, so the stored timestamp must be at least this value.
        long before = System.currentTimeMillis();
        activity.uploadButton.performClick();
        AppTestSupport.settle();
        assertEquals("Upload Complete", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        Game game = null;
        for (Game stored : stored()) {
            // Keeps the last stored game titled moon lander: the entered title is stored trimmed
            // and in lower case.
            game = stored.getTitle().equals("moon lander") ? stored : game;
        }
        assertEquals("Racing", game.getCategory());
        assertEquals("Horizontal", game.getOrientation());
        assertEquals("Land softly.", game.getDescription());
        // A new game starts with rating 0 and a rate count of 0.
        assertTrue(game.getTimestamp() >= before && game.getRating() == 0f && game.getRate_count() == 0L);
        // Reading the game back by its own game_id returns the same title, so that id is the key
        // it was stored under.
        assertEquals("moon lander", q.b().a("games").a(game.getGame_id()).b().b().a(Game.class).getTitle());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.settle();
        // The home screen lists it first, shown as Moon Lander although stored in lower case.
        assertEquals("Moon Lander", AppTestSupport.texts(home.findViewById(R.id.viewpager), R.id.gameTitle).get(0));
    }

    /** The uploader opened by a user stored as a publisher, with the check done. */
    private static GameUploaderActivity publisher() {
        User user = new User();
        user.user_id = "maker";
        user.is_a_publisher = true;
        // Stored under the same id used to sign in, so the check finds the publisher flag.
        q.b().a("users").a("maker").a(user);
        AppTestSupport.signIn("maker");
        GameUploaderActivity activity = Robolectric.buildActivity(GameUploaderActivity.class).setup().get();
        AppTestSupport.settle();
        return activity;
    }

    private static void fill(GameUploaderActivity activity, String... texts) {
        int[] ids = {R.id.textGameTitle, R.id.textGameUrl, R.id.textGameThumb, R.id.textGameDescription};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(texts[i]);
        }
    }

    private static List<Game> stored() {
        return q.b().a("games").a().b().a(Game.class);
    }
}
