/*
 * Tests the signed-in user's collection screen. setUp signs in u1, store writes entries under u1's
 * collection path, and open builds the activity and settles. Entries stored while the screen is
 * open appear after settling, so the grid follows changes to the stored collection. assertPlays
 * takes the next started intent and checks that it targets the play screen with the entry's URL
 * and orientation.
 */
package in.co.renlefen;

import static in.co.renlefen.AppTestSupport.settle;
import static in.co.renlefen.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Arrays;
import java.util.Collections;

import c.g.c.g.q;
import in.co.renlefen.collection_section.GameCollectionActivity;
import in.co.renlefen.data_models.GameCollection;
import in.co.renlefen.game_play.GamePlayActivity;

@RunWith(RobolectricTestRunner.class)
public class GameCollectionActivityTest {

    private GameCollectionActivity activity;

    @Before
    public void setUp() {
        AppTestSupport.reset();
        AppTestSupport.signIn("u1");
    }

    private static void store(String id, String title, String orientation, long time) {
        // The path embeds u1 to match the user signed in by setUp, and the play and thumbnail URLs
        // are built from the id.
        q.b().a("game_collection/u1/games").a(id).a(new GameCollection(id, title,
                "https://games.example.com/" + id + "/index.html", "https://games.example.com/" + id + "/thumb.png",
                orientation, time));
    }

    private void open() {
        activity = Robolectric.buildActivity(GameCollectionActivity.class).setup().get();
        settle();
    }

    private View grid() {
        return activity.findViewById(R.id.recyclerView);
    }

    private void assertPlays(String id, String orientation) {
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(GamePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://games.example.com/" + id + "/index.html", play.getStringExtra("game_url"));
        assertEquals(orientation, play.getStringExtra("game_orientation"));
    }

    @Test
    public void collectionShowsNewestFirstPlaysAndRemoves() {
        store("snake", "snake", "vertical", 1000);
        store("street-racer", "street racer", "horizontal", 2000);
        open();
        // The newest entry comes first by its time value, so 2000 is listed before 1000, each
        // shown with a capitalised title.
        assertEquals(Arrays.asList("Street Racer", "Snake"), texts(grid(), R.id.gameTitle));
        assertEquals(View.GONE, activity.findViewById(R.id.emptyLabel).getVisibility());

        // Stored with the later time 3000 while the screen is open, this entry moves to the top
        // after settling.
        store("jungle-run", "jungle run", "vertical", 3000);
        settle();
        assertEquals(Arrays.asList("Jungle Run", "Street Racer", "Snake"), texts(grid(), R.id.gameTitle));

        ViewGroup cells = (ViewGroup) grid();
        // In the three-entry order, cell 1 is Street Racer, so a plain click plays it in
        // horizontal orientation.
        cells.getChildAt(1).performClick();
        assertPlays("street-racer", "horizontal");

        // Cell 2 is Snake. A long press opens a popup, and the test calls the popup's listener
        // directly for the play item and then the remove item.
        cells.getChildAt(2).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.play));
        assertPlays("snake", "vertical");
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.remove));
        settle();
        assertEquals("Removed from collection", AppTestSupport.snackbar(activity));
        // Removal deletes the stored document and shows a snackbar, and the grid drops the entry
        // without being reopened.
        assertNull(q.b().a("game_collection/u1/games").a("snake").b().b().a(GameCollection.class));
        assertEquals(Arrays.asList("Jungle Run", "Street Racer"), texts(grid(), R.id.gameTitle));
    }

    @Test
    public void emptyCollectionSaysSoAndCloseFinishes() {
        open();
        // With nothing stored, the grid is empty and the empty label is shown. A single store then
        // hides the label again.
        assertEquals(Collections.emptyList(), texts(grid(), R.id.gameTitle));
        assertTrue(activity.findViewById(R.id.emptyLabel).isShown());
        store("snake", "snake", "vertical", 1000);
        settle();
        assertEquals(Arrays.asList("Snake"), texts(grid(), R.id.gameTitle));
        assertEquals(View.GONE, activity.findViewById(R.id.emptyLabel).getVisibility());
        // The close control is found by position, as child 1 of the first child of the empty
        // label's parent, so reordering that layout breaks this lookup.
        ViewGroup bar = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.emptyLabel).getParent()).getChildAt(0);
        bar.getChildAt(1).performClick();
        assertTrue(activity.isFinishing());
    }
}
