/*
 * Exercises behaviour around app start: the remote-config update prompt, the offline snackbar with
 * Retry, the bottom bar's centre and selected tab, incoming messages turned into notifications,
 * the login buttons' look, and Kit run through e.a.a.a.l. start() feeds MainActivity a remote
 * config by writing the JSON to a temp file and naming it in the remoteconfig.file property before
 * the activity is built, then settles; tearDown() clears the property. Each test begins with
 * AppTestSupport.reset(), and the update-dialog loop resets again, together with ShadowDialog,
 * between rounds.
 */
package in.co.renlefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import app.resources.DrawableIds;
import c.g.c.k.b_2;
import in.co.renlefen.login_and_register.LoginActivity;
import in.co.renlefen.main_activities.MainActivity;
import in.co.renlefen.utils.FirebaseMessagingService;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @After
    public void tearDown() {
        // Without this a later test's start(null) would still read the previous file.
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void newerVersionOffersAnUpdate() throws Exception {
        // Version 2 with an APP_URL must bring a cancelable dialog offering LATER and UPDATE NOW.
        MainActivity activity = start("{\"VERSION_CODE_KEY\": 2, \"APP_URL\": \"https://store.example/app\"}").get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && shadowOf(dialog).isCancelable());
        assertEquals("LATER", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("UPDATE NOW", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // UPDATE NOW starts an activity whose data is exactly APP_URL.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        assertEquals("https://store.example/app", shadowOf(activity).getNextStartedActivity().getDataString());
        // LATER then closes the dialog and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.settle();
        assertFalse(dialog.isShowing() || activity.isFinishing());

        // Versions 1 and 0, an empty config and no config must all show no dialog, whereas 2 here
        // and 3 in the next test do.
        for (String config : new String[] {"{\"VERSION_CODE_KEY\": 1, \"FORCE_UPDATE\": false}", "{\"VERSION_CODE_KEY\": 0}", "{}", null}) {
            // Both resets run each round so a dialog from an earlier round cannot pass as the
            // latest, and the config text serves as the failure message; the null round still
            // finds the property set by the "{}" round.
            AppTestSupport.reset();
            ShadowDialog.reset();
            start(config);
            assertEquals(config, null, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void forcedUpdateCannotBeSkipped() throws Exception {
        // A forced update, version 3 with FORCE_UPDATE true, must show a dialog that cannot be
        // cancelled and set MainActivity.resumeRefresh.
        ActivityController<MainActivity> controller = start("{\"VERSION_CODE_KEY\": 3, \"FORCE_UPDATE\": true}");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(MainActivity.resumeRefresh);
        // Pausing and resuming must show the prompt again, making two dialogs in all, and its EXIT
        // button must finish the activity.
        controller.pause().resume();
        AppTestSupport.settle();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("EXIT", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.settle();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void offlineStartOffersRetryAndTopicIsSubscribed() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected state is kept so it can be put back later in the test.
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A disconnected Wi-Fi network is set before the activity starts, so its first check sees
        // no connection.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        ActivityController<MainActivity> controller = start(null);
        MainActivity activity = controller.get();
        assertEquals("Network not available", AppTestSupport.snackbar(activity));
        // The topic subscription must still be logged while offline.
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.equals("Topic Subscribed")));

        // Retry while still offline must show the snackbar again; once the saved network is back,
        // Retry must clear it.
        AppTestSupport.tap(activity.findViewById(android.R.id.content), "Retry");
        assertEquals("Network not available", AppTestSupport.snackbar(activity));
        shadowOf(manager).setActiveNetworkInfo(online);
        AppTestSupport.tap(activity.findViewById(android.R.id.content), "Retry");
        assertNull(AppTestSupport.snackbar(activity));
        // Going through stop and start with no active network must bring the snackbar back, so the
        // check runs on start as well.
        controller.pause().stop();
        shadowOf(manager).setActiveNetworkInfo(null);
        controller.start();
        assertEquals("Network not available", AppTestSupport.snackbar(activity));
    }

    @Test
    public void bottomBarKeepsItsItemAndCentreAsksForLogin() throws Exception {
        ActivityController<MainActivity> controller = start(null);
        ViewGroup bar = controller.get().findViewById(R.id.space);
        // Child 1 is the centre image; the DrawableIds constant must equal R.drawable.near_me for
        // the two checks to agree.
        ImageView centre = (ImageView) bar.getChildAt(1);
        assertEquals(R.drawable.near_me, DrawableIds.near_me);
        assertEquals(R.drawable.near_me, shadowOf(centre.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_quiz, shadowOf(((ImageView) bar.getChildAt(2).findViewById(R.id.space_icon)).getDrawable()).getCreatedFromResId());
        // Long-clicking the quiz tab must be handled and return true; the centre tap with nobody
        // signed in asks for login.
        assertTrue(bar.getChildAt(2).performLongClick());
        centre.performClick();
        assertEquals("Please login to continue", AppTestSupport.snackbar(controller.get()));

        bar.getChildAt(2).performClick();
        assertTrue(bar.getChildAt(2).isSelected() && !bar.getChildAt(0).isSelected());
        // The selected tab must survive saved state: a new activity set up from the bundle keeps
        // tab 2 selected and tab 0 not.
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        bar = again.findViewById(R.id.space);
        assertTrue(bar.getChildAt(2).isSelected() && !bar.getChildAt(0).isSelected());
    }

    @Test
    public void messagesBecomeNotifications() throws Exception {
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        service.a(new b_2(Collections.singletonMap("game", "snake"), null));
        // With only the map and a null second argument no notification may appear, and the first
        // MessagingService log line must hold game=snake.
        assertEquals(0, notifications.size());
        assertTrue(ShadowLog.getLogsForTag("MessagingService").get(0).msg.contains("game=snake"));

        // Given a title and body, notification 0 must carry them with the app's small icon, the
        // green colour, games_channel, auto-cancel, and a tap that opens UserProfileActivity.
        service.a(new b_2(Collections.emptyMap(), new b_2.a_2("New game", "Snake is here", null)));
        Notification shown = notifications.getNotification(0);
        assertEquals("New game", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Snake is here", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_notification, shown.getSmallIcon().getResId());
        assertEquals(service.getColor(R.color.colorMaterialGreen), shown.color);
        assertEquals("games_channel", shown.getChannelId());
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals("in.co.renlefen.login_and_register.UserProfileActivity",
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // A real 4x4 PNG on disk, passed by file URI as the third value.
        File png = File.createTempFile("poster", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        service.a(new b_2(Collections.emptyMap(), new b_2.a_2("Tournament", "Play now", png.toURI().toString())));
        // Polls up to about 3 s, idling the main looper, until notification 0 is no longer the one
        // checked above.
        for (int i = 0; i < 300 && notifications.getNotification(0) == shown; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shown = notifications.getNotification(0);
        assertEquals("Tournament", shown.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));
        assertEquals("in.co.renlefen.main_activities.MainActivity",
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // Still one notification: the picture notification replaced the earlier one and now opens
        // MainActivity.
        assertEquals(1, notifications.size());
    }

    @Test
    public void loginButtonsShowColourLogoAndWord() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each row holds the button id, expected background colour, start drawable and label
        // string.
        int[][] buttons = {{R.id.google_btn, R.color.google, R.drawable.google_logo, R.string.textGoogle},
                {R.id.facebook_btn, R.color.facebook, R.drawable.fb_logo, R.string.textFacebook}};
        for (int[] expected : buttons) {
            Button button = activity.findViewById(expected[0]);
            assertEquals(activity.getColor(expected[1]), ((ColorDrawable) button.getBackground()).getColor());
            // Index 0 of the relative compound drawables is the start slot, where the logo must
            // be.
            assertEquals(expected[2], shadowOf(button.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
            assertEquals(activity.getString(expected[3]), button.getText().toString());
        }
    }

    @Test
    public void kitWorkRunsInATimedHighPriorityTask() throws Exception {
        // One Kit serves two tasks; the test expects HIGH from g(), "ready" from the first run,
        // null from the cancelled one, and Kit.e() counted once in all.
        Kit kit = new Kit();
        e.a.a.a.l<String> task = new e.a.a.a.l<>(kit);
        assertEquals(e.a.a.a.a.c.j.HIGH, task.g());
        assertEquals("ready", task.execute().get());
        e.a.a.a.l<String> cancelled = new e.a.a.a.l<>(kit);
        cancelled.cancel();
        assertNull(cancelled.execute().get());
        assertEquals(1, kit.runs);
        // Two KitInitialization lines are expected, the second built from Kit.f() and a one- to
        // three-digit millisecond time, as in test.kit.doInBackground: 12ms.
        List<ShadowLog.LogItem> traces = ShadowLog.getLogsForTag("KitInitialization");
        assertEquals(2, traces.size());
        assertTrue(traces.get(1).msg.matches("test\\.kit\\.doInBackground: \\d{1,3}ms"));
    }

    /**
     * f() gives the name seen in the trace; e() returns "ready" and counts its calls in runs.
     */
    private static class Kit extends e.a.a.a.m<String> {
        int runs;

        @Override
        public String f() {
            return "test.kit";
        }

        @Override
        protected String e() {
            runs++;
            return "ready";
        }
    }

    /** MainActivity started with these fetched remote-config values (none: nothing fetched). */
    private static ActivityController<MainActivity> start(String config) throws Exception {
        // A null config writes no file and leaves remoteconfig.file as it was, which is unset only
        // after tearDown().
        if (config != null) {
            File file = File.createTempFile("remote", ".json");
            Files.write(file.toPath(), config.getBytes());
            System.setProperty("remoteconfig.file", file.getPath());
        }
        // The property must already be set here, since setup() builds and resumes the activity;
        // settle() runs before any dialog or snackbar is checked.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.settle();
        return controller;
    }
}
