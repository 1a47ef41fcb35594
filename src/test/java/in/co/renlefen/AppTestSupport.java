/*
 * Provides the static helpers that every test shares. reset() runs before any activity is built,
 * and settle() runs after any action that starts background work. tap, shown and texts reach views
 * by text or id through depth-first walks of the view tree. signIn builds a token and then
 * settles, so open screens react to the user before the test continues. All state lives in the
 * shared classes that reset() touches, so a test that skips reset() can see data left behind by an
 * earlier test in the same JVM.
 */
package in.co.renlefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Predicate;

/**
 * What the tests share: a fresh process state before each test, and running the main looper and
 * the background loads until the screen settles.
 */
public final class AppTestSupport {

    public static final String SEED = "stubs/data/games.json";

    /** Fresh stand-ins and app statics, with the sample games stored; images stay on this machine. */
    public static void reset() {
        // The properties are set first and the shared statics cleared afterwards, so nothing from
        // a previous test carries over. The seed path is relative to the working directory.
        System.setProperty("firestore.seed", SEED);
        System.setProperty("glide.host", "http://localhost:9");
        c.g.c.g.q.reset();
        com.google.firebase.auth.FirebaseAuth.reset();
        c.g.c.m.a_2.reset();
        // Cleared rather than set, so a test that pointed this property at a file doesn't affect
        // the next test.
        System.clearProperty("remoteconfig.file");
        // These static fields are cleared so the next test builds its own instance and flag state.
        app.gamedetail.VolleyRequestQueue.instance = null;
        in.co.renlefen.main_activities.MainActivity.resumeRefresh = false;
    }

    /** A sign-in token in the auth stand-in's convention (README). */
    public static String token(String uid, String name, String email, String picture) {
        // The payload is joined by plain concatenation without escaping, so the arguments must not
        // contain quotes or backslashes, or the JSON breaks.
        String payload = "{\"sub\":\"" + uid + "\",\"name\":\"" + name + "\",\"email\":\"" + email
                + "\",\"picture\":\"" + picture + "\"}";
        // Uses URL-safe Base64 without padding. The token joins three parts with dots: the encoded
        // header, the encoded payload, and the fixed text sig.
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    /** Signs a user in through the auth stand-in, without a user document. */
    public static void signIn(String uid) {
        com.google.firebase.auth.FirebaseAuth.getInstance()
                .a(new c.g.c.c.s(token(uid, "Test User", uid + "@mail.example", "https://img.example.com/" + uid), null));
        // Settling here lets screens that are already open see the new user before the caller goes
        // on.
        settle();
    }

    /** The text of the snackbar shown on the activity, or null. */
    public static String snackbar(Activity activity) {
        TextView text = activity.findViewById(app.resources.ViewIds.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Runs posted work and background loads until nothing is left. */
    public static void settle() {
        // Each round idles the main looper, then blocks until an empty task submitted to the
        // executor from c_2.c() has run. Alternating the two lets results that background work
        // posts to the main thread start further work, for up to eight rounds.
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                ((ExecutorService) b.c.a.a.c_2.c()).submit(() -> { }).get();
            } catch (Exception e) {
                // A failed or interrupted wait on the background task fails the test here instead
                // of being ignored.
                throw new AssertionError(e);
            }
        }
        // A final idle delivers whatever the last background round posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view with this text, or the nearest of its parents that takes clicks. */
    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    public static void tap(View root, String text) {
        // The match is on exact, case-sensitive text, so labels must be given as displayed, for
        // example "TOP RATED".
        View view = find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        if (view == null) {
            throw new AssertionError("Nothing shows " + text);
        }
        // Labels are often plain text views inside a clickable row, so the loop climbs to the
        // first ancestor with a click listener. The text must sit under such an ancestor, because
        // nothing stops the climb at the root.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Settling after the click lets any loads or screen starts it triggered complete before
        // the caller asserts.
        settle();
    }

    /** The first shown view with this id under root, or null. */
    public static View shown(View root, int id) {
        return find(root, v -> v.getId() == id);
    }

    private static View find(View view, Predicate<View> match) {
        // A hidden view ends the search of its whole subtree, so text inside a closed drawer or a
        // hidden tab is never matched.
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        // The walk is depth-first with children in index order, so the first match in layout order
        // wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the views with this id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<String> found) {
        // Each view checks isShown itself, which also requires every ancestor to be visible.
        // Hidden branches are still walked but add nothing to the list.
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
