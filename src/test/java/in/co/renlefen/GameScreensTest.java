/*
 * Drives the game screens under Robolectric: a tapped game on the home list opening its info page,
 * the search screen filtering titles by prefix and showing its loading indicator, and the play
 * screen loading the game in a WebView. Each hop builds the next activity from the Intent the
 * previous one started, so the extras passed between screens are the ones the app sends.
 * Background loading is paced by blocking the executor returned by b.c.a.a.c_2.c() with the latch
 * from holdLoader(). settle() follows each action before anything is asserted.
 */
package in.co.renlefen;

import static in.co.renlefen.AppTestSupport.settle;
import static in.co.renlefen.AppTestSupport.texts;
import static in.co.renlefen.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import in.co.renlefen.game_play.GameInfoActivity;
import in.co.renlefen.game_play.GamePlayActivity;
import in.co.renlefen.main_activities.MainActivity;
import in.co.renlefen.main_activities.SearchActivity;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    @Before
    public void setUp() {
        // Runs before every test, so every test here begins right after AppTestSupport.reset() and
        // builds its own activities.
        AppTestSupport.reset();
    }

    @Test
    public void tappedGameOpensItsPage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        tap(home, "TOP RATED");
        tap(home, "Street Racer");
        // Building the info page from the Intent the home screen started means whatever the home
        // screen put in that Intent is what the info page reads.
        GameInfoActivity info = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("Street Racer", text(info, R.id.textTitle));
        assertEquals("Racing", text(info, R.id.textCategory));
        assertEquals("4.8", text(info, R.id.textRating));
        assertEquals(4.8f, ((RatingBar) info.findViewById(R.id.ratingBar)).getRating(), 0.01f);
        assertEquals("Race through the city traffic and beat the clock.", text(info, R.id.textGameDescription));
        assertEquals(R.drawable.com_facebook_profile_picture_blank_square,
                shadowOf(((ImageView) info.findViewById(R.id.gameIcon)).getDrawable()).getCreatedFromResId());
        tap(info, "Back");
        assertTrue(info.isFinishing());
    }

    @Test
    public void searchShowsGamesWhoseTitleBeginsWithTheText() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onSearch is called straight with a null view, so opening search must not depend on the
        // clicked view.
        home.onSearch(null);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View clear = search.findViewById(R.id.clear);
        View results = search.findViewById(R.id.recyclerView);

        // The spaces around Pen still give a match, so the query is trimmed before comparing;
        // while text is present the clear button shows and the recent label is gone.
        type(search, "  Pen ");
        assertEquals(Arrays.asList("Penalty Kick"), texts(results, R.id.gameTitle));
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.textRecent).getVisibility());
        tap(search, "Penalty Kick");
        assertEquals(GameInfoActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // A lower-case s matches Snake and Street Racer, so the prefix comparison ignores case,
        // and the results are expected in this order.
        type(search, "s");
        assertEquals(Arrays.asList("Snake", "Street Racer"), texts(results, R.id.gameTitle));
        type(search, "zebra");
        assertEquals(Collections.emptyList(), texts(results, R.id.gameTitle));
        clear.performClick();
        assertEquals(View.INVISIBLE, clear.getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.textRecent).getVisibility());
    }

    @Test
    public void indicatorFollowsTheLoadingState() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View pb = search.findViewById(R.id.pb);
        // Holds the background loader so the states of the first page arrive one by one.
        CountDownLatch hold = holdLoader();
        ExecutorService io = (ExecutorService) b.c.a.a.c_2.c();
        ((EditText) search.findViewById(R.id.search_box)).setText("snake");
        // Idling lets the main thread handle the text change while the executor is still held, so
        // no loading state can have been posted yet.
        shadowOf(Looper.getMainLooper()).idle();
        hold.countDown();
        // get() on an empty task submitted after the release blocks the test until the executor
        // reaches that task.
        io.submit(() -> { }).get();
        // runOneTask delivers a single posted main-thread task, after which the indicator must be
        // visible; settle() then runs the rest, after which it is gone.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, pb.getVisibility());
        settle();
        assertEquals(View.GONE, pb.getVisibility());

        // With a failure set through failWith, the next query is expected to end in a Loading
        // error toast and a hidden indicator rather than one left showing.
        c.g.c.g.q.b().failWith("unavailable");
        type(search, "street");
        assertEquals("Loading error", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, pb.getVisibility());
    }

    @Test
    public void replacedSearchStopsFollowingItsQuery() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.search_box);
        // Holds the background loader: the first query's page fails, then the second one loads.
        CountDownLatch hold = holdLoader();
        ExecutorService io = (ExecutorService) b.c.a.a.c_2.c();
        c.g.c.g.q.failWith("unavailable");
        box.setText("s");
        // Submitted between the two setText calls, this runs failWith(null) on the executor after
        // the s query's work was queued and before the sn query's, so only the first page fails.
        io.execute(() -> c.g.c.g.q.failWith(null));
        box.setText("sn");
        hold.countDown();
        settle();
        // Only Snake shows and no toast appears, so the failure of the superseded s query must not
        // reach the screen once sn has replaced it.
        assertEquals(Arrays.asList("Snake"), texts(search.findViewById(R.id.recyclerView), R.id.gameTitle));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playOpensTheGameFullScreen() {
        GameInfoActivity info = Robolectric.buildActivity(GameInfoActivity.class, game("vertical")).setup().get();
        tap(info, info.getString(R.string.textPlay));
        GamePlayActivity play = Robolectric.buildActivity(GamePlayActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        WebView web = play.findViewById(R.id.webView);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        // The WebView needs JavaScript and DOM storage on and must load the game_url extra
        // unchanged.
        assertEquals("https://games.example.com/snake/index.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
        assertEquals(View.VISIBLE, play.findViewById(R.id.pb).getVisibility());
        // The indicator stays visible until onPageFinished is called on the WebViewClient by hand,
        // then it is hidden.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://games.example.com/snake/index.html");
        assertEquals(View.GONE, play.findViewById(R.id.pb).getVisibility());
        play.onBackPressed();
        assertTrue(play.isFinishing());
    }

    @Test
    public void orientationRuleAndLoadError() {
        // VERTICAL in capitals also gives portrait, so the orientation extra is compared
        // regardless of case; horizontal gives landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play("VERTICAL").getRequestedOrientation());
        GamePlayActivity play = play("horizontal");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        WebView web = play.findViewById(R.id.webView);
        // Any error reported through the WebViewClient while loading is expected to close the play
        // screen.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host lookup", "https://games.example.com/snake/index.html");
        assertTrue(play.isFinishing());
    }

    private static GamePlayActivity play(String orientation) {
        return Robolectric.buildActivity(GamePlayActivity.class, game(orientation)).setup().get();
    }

    private static Intent game(String orientation) {
        return new Intent().putExtra("game_url", "https://games.example.com/snake/index.html")
                .putExtra("game_orientation", orientation).putExtra("game_title", "snake");
    }

    /** Keeps the background loader waiting until the returned latch is counted down. */
    private static CountDownLatch holdLoader() {
        CountDownLatch hold = new CountDownLatch(1);
        ((ExecutorService) b.c.a.a.c_2.c()).execute(() -> {
            try {
                // Blocks whichever executor thread runs this task until the test calls
                // countDown().
                hold.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        return hold;
    }

    private static void type(SearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.search_box)).setText(text);
        settle();
    }

    private static String text(GameInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
