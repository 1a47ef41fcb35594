/*
 * Tests the info page of the sample game snake: adding it to and removing it from the collection,
 * the guest login prompt, and rating with a running average kept in the game's document. Each test
 * resets state, signs in u1 where needed, opens the page with the feed's extras and settles. It
 * then reads stored documents back through doc. q.failWith injects a failure that lasts until
 * failWith(null), so every later call in that test is affected.
 */
package in.co.renlefen;

import static in.co.renlefen.AppTestSupport.settle;
import static in.co.renlefen.AppTestSupport.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import c.g.c.g.j;
import c.g.c.g.q;
import in.co.renlefen.data_models.GameCollection;
import in.co.renlefen.game_play.GameInfoActivity;

@RunWith(RobolectricTestRunner.class)
public class GameInfoActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    /** The page of the sample game "snake" (rating 4.3 from 3 ratings), opened as the feed opens it. */
    private static Intent intent() {
        // game_rating is passed as a float, and its starting value of 4.3 from 3 ratings is what
        // the rating tests' expected averages build on.
        return new Intent(RuntimeEnvironment.getApplication(), GameInfoActivity.class)
                .putExtra("game_id", "snake").putExtra("game_title", "snake")
                .putExtra("game_url", "https://games.example.com/snake/index.html")
                .putExtra("image_url", "https://games.example.com/snake/thumb.png")
                .putExtra("game_orientation", "vertical").putExtra("game_rating", 4.3f);
    }

    private static GameInfoActivity open() {
        return Robolectric.buildActivity(GameInfoActivity.class, intent()).setup().get();
    }

    private static j doc(String collection, String id) {
        return q.b().a(collection).a(id).b().b();
    }

    private static Button action(GameInfoActivity activity) {
        return activity.findViewById(R.id.btnAction);
    }

    private static String nextStarted(GameInfoActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signedInUserAddsAndRemovesGame() {
        AppTestSupport.signIn("u1");
        // The activity is built with create() only, so the button can be checked before start and
        // resume. It stays disabled until those steps and settling have run.
        ActivityController<GameInfoActivity> controller = Robolectric.buildActivity(GameInfoActivity.class, intent()).create();
        GameInfoActivity activity = controller.get();
        assertFalse(action(activity).isEnabled());
        controller.start().resume().visible();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rateBtn).getVisibility());
        assertEquals("Add to collection", action(activity).getText().toString());
        assertTrue(action(activity).isEnabled());

        long before = System.currentTimeMillis();
        action(activity).performClick();
        // The document is read before settling, so the write is expected to be in place as soon as
        // the click returns.
        GameCollection saved = doc("game_collection/u1/games", "snake").a(GameCollection.class);
        assertEquals("snake", saved.game_id);
        assertEquals("snake", saved.title);
        assertEquals("https://games.example.com/snake/index.html", saved.game_url);
        assertEquals("https://games.example.com/snake/thumb.png", saved.thumb_url);
        assertEquals("vertical", saved.orientation);
        // The timestamp is taken at click time, so it is at least the clock value read just before
        // the click.
        assertTrue(saved.timestamp >= before);
        settle();
        assertEquals("Added to collection", snackbar(activity));
        assertEquals("Remove from collection", action(activity).getText().toString());
        // The snackbar's action opens the collection screen.
        activity.findViewById(app.resources.ViewIds.snackbar_action).performClick();
        assertEquals("in.co.renlefen.collection_section.GameCollectionActivity", nextStarted(activity));

        // The same button now removes the entry: the document reads back as null and the label
        // returns to Add.
        action(activity).performClick();
        settle();
        assertNull(doc("game_collection/u1/games", "snake").a(Object.class));
        assertEquals("Removed from collection", snackbar(activity));
        assertEquals("Add to collection", action(activity).getText().toString());
    }

    @Test
    public void storedEntryOffersRemovalAndErrorsKeepLabel() {
        AppTestSupport.signIn("u1");
        // A document holding only the id and the title is enough for the page to offer removal.
        q.b().a("game_collection/u1/games").a("snake").a(Map.of("game_id", "snake", "title", "snake"));
        GameInfoActivity activity = open();
        settle();
        assertEquals("Remove from collection", action(activity).getText().toString());

        // While the store is failing, the remove attempt shows a message prefixed with Error!! and
        // keeps its label, so a failed write doesn't flip the shown state.
        q.failWith("offline");
        action(activity).performClick();
        settle();
        assertTrue(snackbar(activity).matches("Error!! .*offline"));
        assertEquals("Remove from collection", action(activity).getText().toString());

        // A page opened while the failure persists shows the error from its initial check but
        // still enables the button.
        GameInfoActivity failed = open();
        settle();
        assertEquals("Error!! offline", snackbar(failed));
        assertTrue(action(failed).isEnabled());
    }

    @Test
    public void signedOutUserIsAskedToLogIn() {
        GameInfoActivity activity = open();
        // A guest sees no rate button, while the action button is enabled and tagged btn_null.
        assertEquals(View.GONE, activity.findViewById(R.id.rateBtn).getVisibility());
        assertTrue(action(activity).isEnabled());
        assertEquals("btn_null", action(activity).getTag());
        // For a guest, clicking shows the lower-case login prompt, and the snackbar's action opens
        // the login screen.
        action(activity).performClick();
        assertEquals("Please login to continue", snackbar(activity));
        activity.findViewById(app.resources.ViewIds.snackbar_action).performClick();
        assertEquals("in.co.renlefen.login_and_register.LoginActivity", nextStarted(activity));
    }

    @Test
    public void guestWhoSignsInFromPromptCanAddOnReturn() {
        ActivityController<GameInfoActivity> controller = Robolectric.buildActivity(GameInfoActivity.class, intent()).setup();
        GameInfoActivity activity = controller.get();
        action(activity).performClick();
        assertEquals("Please login to continue", snackbar(activity));
        // The test leaves through pause and stop, signs in, then comes back through restart, start
        // and resume. The page must pick up the signed-in user on return, because the next click
        // adds the game straight away.
        controller.pause().stop();
        AppTestSupport.signIn("u1");
        controller.restart().start().resume();
        settle();
        action(activity).performClick();
        settle();
        assertEquals("Added to collection", snackbar(activity));
        assertEquals("snake", doc("game_collection/u1/games", "snake").a(GameCollection.class).game_id);
        assertEquals("Remove from collection", action(activity).getText().toString());
    }

    /** Opens the rating dialog once the user's earlier rating is read. */
    private static AlertDialog openRating(GameInfoActivity activity) {
        activity.findViewById(R.id.rateBtn).performClick();
        // A dialog is already showing before settling. The latest dialog is fetched again
        // afterwards, because once the earlier rating has been read a different dialog may be the
        // one showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        settle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Sets the stars and presses the dialog's confirm button. */
    private static String confirm(AlertDialog dialog, float stars) {
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Returns the confirm button's label after the action settles. The tests expect Continue
        // for a first rating and Change when an earlier rating exists.
        return dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString();
    }

    @Test
    public void firstRatingJoinsAverageAndIsStored() {
        AppTestSupport.signIn("u1");
        GameInfoActivity activity = open();
        settle();
        // Confirming with zero stars leaves rate_count at 3 and stores no user rating.
        assertEquals("Continue", confirm(openRating(activity), 0));
        assertEquals(3L, (long) doc("games", "snake").b("rate_count"));
        assertNull(doc("user_rating/u1/games", "snake").a(Object.class));

        // Five stars makes 4 ratings, with average (4.3 × 3 + 5) / 4 = 17.9 / 4 = 4.475, and
        // stores 5.0 as u1's rating.
        confirm(openRating(activity), 5);
        assertEquals(4L, (long) doc("games", "snake").b("rate_count"));
        assertEquals((4.3 * 3 + 5) / 4, doc("games", "snake").a("rating"), 1e-6);
        assertEquals(5.0, doc("user_rating/u1/games", "snake").a("game_rating"), 0);
        assertEquals("Thank you for rating", snackbar(activity));
    }

    @Test
    public void changedRatingReplacesOldOneInAverage() {
        AppTestSupport.signIn("u1");
        // With an earlier rating of 2.0 stored, the dialog shows the change label and presets the
        // bar to 2 stars.
        q.b().a("user_rating/u1/games").a("snake").a(Map.of("game_id", "snake", "game_rating", 2.0));
        GameInfoActivity activity = open();
        settle();
        AlertDialog dialog = openRating(activity);
        assertEquals("Change your rating", ((TextView) dialog.findViewById(R.id.textLabel)).getText().toString());
        assertEquals(2.0f, ((RatingBar) dialog.findViewById(R.id.ratingBar)).getRating(), 0);
        assertEquals("Change", confirm(dialog, 4));
        // Changing from 2 to 4 keeps the count at 3 and swaps the old value out of the sum, so the
        // average becomes (12.9 − 2 + 4) / 3 = 14.9 / 3 ≈ 4.967.
        assertEquals(3L, (long) doc("games", "snake").b("rate_count"));
        assertEquals((4.3 * 3 - 2 + 4) / 3, doc("games", "snake").a("rating"), 1e-6);
        assertEquals(4.0, doc("user_rating/u1/games", "snake").a("game_rating"), 0);
        assertEquals("Thank you for rating", snackbar(activity));

        dialog = openRating(activity);
        // A failed transaction shows its message on its own, without the Error!! prefix, and
        // leaves the stored rating at 4.0.
        q.failWith("Transaction failed");
        confirm(dialog, 1);
        assertEquals("Transaction failed", snackbar(activity));
        q.failWith(null);
        assertEquals(4.0, doc("user_rating/u1/games", "snake").a("game_rating"), 0);

        // When reading the earlier rating fails, the rate button shows the prefixed error and the
        // progress dialog is closed rather than left open.
        q.failWith("offline");
        activity.findViewById(R.id.rateBtn).performClick();
        settle();
        assertEquals("Error!! offline", snackbar(activity));
        assertFalse(GameInfoActivity.getProgressDialog(activity).isShowing());
    }
}
