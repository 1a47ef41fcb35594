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

/**
 * What the tests share: a fresh process state before each test, and running the main looper and
 * the background loads until the screen settles.
 */
public final class AppTestSupport {

    public static final String SEED = "stubs/data/games.json";

    /** Fresh stand-ins and app statics, with the sample games stored. */
    public static void reset() {
        System.setProperty("firestore.seed", SEED);
        c.g.c.g.q.reset();
        com.google.firebase.auth.FirebaseAuth.reset();
        c.g.c.m.a_2.reset();
        System.clearProperty("remoteconfig.file");
        app.gamedetail.VolleyRequestQueue.instance = null;
        in.co.renlefen.main_activities.MainActivity.resumeRefresh = false;
    }

    /** A sign-in token in the auth stand-in's convention (README). */
    public static String token(String uid, String name, String email, String picture) {
        String payload = "{\"sub\":\"" + uid + "\",\"name\":\"" + name + "\",\"email\":\"" + email
                + "\",\"picture\":\"" + picture + "\"}";
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    /** Signs a user in through the auth stand-in, without a user document. */
    public static void signIn(String uid) {
        com.google.firebase.auth.FirebaseAuth.getInstance()
                .a(new c.g.c.c.s(token(uid, "Test User", uid + "@mail.example", "https://img.example.com/" + uid), null));
        settle();
    }

    /** The text of the snackbar shown on the activity, or null. */
    public static String snackbar(Activity activity) {
        TextView text = activity.findViewById(app.resources.ViewIds.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Runs posted work and background loads until nothing is left. */
    public static void settle() {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                ((ExecutorService) b.c.a.a.c_2.c()).submit(() -> { }).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the views with this id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<String> found) {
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
