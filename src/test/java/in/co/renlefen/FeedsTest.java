/*
 * Tests the home feed tabs, paging, failed loads, pull-to-refresh, the category feed and the grid
 * column counts against the sample games. Each test resets state, and store adds extra games
 * before or after a screen is built. After a screen has loaded, newly added games are checked only
 * after a pull, which sends a touch gesture and then settles.
 */
package in.co.renlefen;

import static in.co.renlefen.AppTestSupport.settle;
import static in.co.renlefen.AppTestSupport.shown;
import static in.co.renlefen.AppTestSupport.tap;
import static in.co.renlefen.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.widget.PullRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import in.co.renlefen.collection_section.GameCollectionActivity;
import in.co.renlefen.data_models.Game;
import in.co.renlefen.game_feed_section.CategoryFeedActivity;
import in.co.renlefen.game_play.GameInfoActivity;
import in.co.renlefen.main_activities.MainActivity;
import in.co.renlefen.main_activities.SearchActivity;

@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @Test
    public void topRatedAndPopularTabsOrderTheGames() {
        MainActivity home = home();
        // The expected lists cover all six sample games. Top Rated and Popular differ only in
        // where Snake and Castle Defense fall, which shows that the tab switch reordered the feed.
        tap(home, "TOP RATED");
        assertEquals(Arrays.asList("Street Racer", "Snake", "Castle Defense", "Block Puzzle", "Penalty Kick", "Jungle Run"),
                texts(pager(home), R.id.gameTitle));
        tap(home, "POPULAR");
        assertEquals(Arrays.asList("Street Racer", "Castle Defense", "Snake", "Block Puzzle", "Penalty Kick", "Jungle Run"),
                texts(pager(home), R.id.gameTitle));
    }

    @Test
    public void furtherPagesLoadAsTheListReachesItsEnd() {
        // The 40 extra Puzzle games plus the six sample games make 46 in all.
        for (int n = 0; n < 40; n++) {
            store(new Game("g" + n, "game " + n, "https://games.example.com/g", "", "", "Puzzle", "vertical", n, 1f, 0));
        }
        MainActivity home = home();
        RecyclerView list = (RecyclerView) shown(pager(home), R.id.recyclerView);
        // The first load must show fewer than 46 items, so the rest can only arrive through
        // further pages.
        assertTrue(list.getAdapter().getItemCount() < 46);
        // Each large scroll reaches the current end of the list, and settling lets the next page
        // load. Four rounds are expected to bring in all 46.
        for (int i = 0; i < 4; i++) {
            list.scrollBy(0, 100000);
            settle();
        }
        List<String> titles = texts(list, R.id.gameTitle);
        assertEquals(46, titles.size());
        // The last item is expected to be "Game 0", the stored "game 0" as it is displayed.
        assertEquals("Game 0", titles.get(45));
    }

    @Test
    public void failedLoadTellsAndHidesTheIndicator() {
        // The failure is set before the activity is built, so the very first feed load fails.
        c.g.c.g.q.b().failWith("unavailable");
        MainActivity home = home();
        // A failed load shows a toast, leaves no progress indicator shown and lists no game
        // titles.
        assertEquals("Loading error", ShadowToast.getTextOfLatestToast());
        assertNull(shown(pager(home), R.id.pb));
        assertTrue(texts(pager(home), R.id.gameTitle).isEmpty());
    }

    @Test
    public void pullToRefreshShowsAGameAddedMeanwhile() {
        MainActivity home = home();
        // The game is stored after the feed has loaded, so only the pull below can bring it in. It
        // is then expected at the top of the feed with the spinner stopped.
        store(new Game("tetra", "tetra", "https://games.example.com/tetra", "", "", "Puzzle", "vertical", 1590000000000L, 0f, 0));
        PullRefreshLayout layout = (PullRefreshLayout) shown(pager(home), R.id.pullRefreshLayout);
        pull(layout);
        assertEquals("Tetra", texts(pager(home), R.id.gameTitle).get(0));
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void categoryTabOpensThatCategorysFeed() {
        MainActivity home = home();
        tap(home, "CATEGORIES");
        // The list is scrolled far down before its texts are read. The expected texts are the
        // whole game_categories array, in order.
        shown(pager(home), R.id.recyclerView).scrollBy(0, 10000);
        assertEquals(Arrays.asList(home.getResources().getStringArray(R.array.game_categories)),
                texts(pager(home), R.id.game_category));
        ImageView icon = (ImageView) shown(pager(home), R.id.category_img);
        // The first shown category icon must have been created from the ic_rate drawable resource.
        assertEquals(R.drawable.ic_rate, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Tapping a category starts CategoryFeedActivity, and the test builds that activity from
        // the same intent, so the feed reads its category from the home screen's extras.
        tap(home, "Puzzle");

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryFeedActivity.class.getName(), intent.getComponent().getClassName());
        Activity feed = Robolectric.buildActivity(CategoryFeedActivity.class, intent).setup().get();
        settle();
        assertEquals("Puzzle", ((TextView) feed.findViewById(R.id.game_category)).getText().toString());
        // Of the sample games, only Block Puzzle is in Puzzle.
        assertEquals(Arrays.asList("Block Puzzle"), texts(feed.findViewById(R.id.recyclerView), R.id.gameTitle));

        // After the pull, the newly stored Puzzle game is listed after Block Puzzle, and tapping
        // it opens that game's info page.
        store(new Game("tetra", "tetra", "https://games.example.com/tetra", "", "", "Puzzle", "vertical", 1, 0f, 0));
        pull(feed.findViewById(R.id.pullRefreshLayout));
        assertEquals(Arrays.asList("Block Puzzle", "Tetra"), texts(feed.findViewById(R.id.recyclerView), R.id.gameTitle));
        tap(feed, "Tetra");
        assertEquals(GameInfoActivity.class.getName(), shadowOf(feed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridsTakeTheColumnCountOfTheScreen() throws Exception {
        for (Class<?> screen : Arrays.asList(MainActivity.class, CategoryFeedActivity.class, SearchActivity.class, GameCollectionActivity.class)) {
            // Every grid screen must declare in its manifest that it handles orientation changes,
            // so the rotation below is delivered to the running activities.
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new android.content.ComponentName(RuntimeEnvironment.getApplication(), screen), 0);
            assertTrue(screen.getName(), (info.configChanges & ActivityInfo.CONFIG_ORIENTATION) != 0);
        }
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent().putExtra(home.get().getString(R.string.flag_game_category), "Puzzle");
        // Six extra Puzzle games plus Block Puzzle give the category feed seven cells, enough to
        // fill a five-column first row.
        for (int n = 0; n < 6; n++) {
            store(new Game("p" + n, "p" + n, "https://games.example.com/p", "", "", "Puzzle", "vertical", n, 0f, 0));
        }
        ActivityController<CategoryFeedActivity> feed = Robolectric.buildActivity(CategoryFeedActivity.class, intent).setup();
        settle();
        // Portrait grids show 3 columns. After switching the qualifiers to landscape and passing
        // the new configuration to both controllers, both grids are expected to show 5.
        assertEquals(3, columns((RecyclerView) shown(pager(home.get()), R.id.recyclerView)));
        RuntimeEnvironment.setQualifiers("+land");
        home.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        feed.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        settle();
        assertEquals(5, columns((RecyclerView) shown(pager(home.get()), R.id.recyclerView)));
        assertEquals(5, columns(feed.get().findViewById(R.id.recyclerView)));
    }

    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return home;
    }

    private static void store(Game game) {
        // Each game is stored under its own game_id in the games path, the path the drawer test
        // reads back.
        c.g.c.g.q.b().a("games").a(game.game_id).a(game);
    }

    private static View pager(Activity activity) {
        return activity.findViewById(R.id.viewpager);
    }

    /** A downward pull from the top of the layout. */
    private static void pull(View layout) {
        // All events share one down time and event time. The x coordinate stays at 100 while y
        // goes 10, 150 and 400, and the finger lifts at 400, a drag of 390 pixels down from near
        // the top.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        settle();
    }

    /** Items in the first row of the grid. */
    private static int columns(RecyclerView list) {
        int n = 0;
        // Counts the leading children whose top edge matches the first child's, so only the first
        // row is counted. An empty list gives 0.
        while (n < list.getChildCount() && list.getChildAt(n).getTop() == list.getChildAt(0).getTop()) {
            n++;
        }
        return n;
    }
}
