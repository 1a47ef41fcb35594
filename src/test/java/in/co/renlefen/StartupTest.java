package in.co.renlefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.ViewGroup;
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

import java.io.File;
import java.nio.file.Files;

import app.resources.DrawableIds;
import in.co.renlefen.main_activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    @After
    public void tearDown() {
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void newerVersionOffersAnUpdate() throws Exception {
        MainActivity activity = start("{\"VERSION_CODE_KEY\": 2, \"APP_URL\": \"https://store.example/app\"}").get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && shadowOf(dialog).isCancelable());
        assertEquals("LATER", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("UPDATE NOW", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.settle();
        assertEquals("https://store.example/app", shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.settle();
        assertFalse(dialog.isShowing() || activity.isFinishing());

        for (String config : new String[] {"{\"VERSION_CODE_KEY\": 1, \"FORCE_UPDATE\": false}", "{\"VERSION_CODE_KEY\": 0}", "{}", null}) {
            AppTestSupport.reset();
            ShadowDialog.reset();
            start(config);
            assertEquals(config, null, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void forcedUpdateCannotBeSkipped() throws Exception {
        ActivityController<MainActivity> controller = start("{\"VERSION_CODE_KEY\": 3, \"FORCE_UPDATE\": true}");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(MainActivity.resumeRefresh);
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
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        ActivityController<MainActivity> controller = start(null);
        MainActivity activity = controller.get();
        assertEquals("Network not available", AppTestSupport.snackbar(activity));
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.equals("Topic Subscribed")));

        DrawerMenuTest.click(activity.findViewById(android.R.id.content), "Retry");
        assertEquals("Network not available", AppTestSupport.snackbar(activity));
        shadowOf(manager).setActiveNetworkInfo(online);
        DrawerMenuTest.click(activity.findViewById(android.R.id.content), "Retry");
        assertEquals(null, AppTestSupport.snackbar(activity));
        controller.pause().stop();
        shadowOf(manager).setActiveNetworkInfo(null);
        controller.start();
        assertEquals("Network not available", AppTestSupport.snackbar(activity));
    }

    @Test
    public void bottomBarKeepsItsItemAndCentreAsksForLogin() throws Exception {
        ActivityController<MainActivity> controller = start(null);
        ViewGroup bar = controller.get().findViewById(R.id.space);
        ImageView centre = (ImageView) bar.getChildAt(1);
        assertEquals(R.drawable.near_me, DrawableIds.near_me);
        assertEquals(R.drawable.near_me, shadowOf(centre.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_quiz, shadowOf(((ImageView) bar.getChildAt(2).findViewById(R.id.space_icon)).getDrawable()).getCreatedFromResId());
        assertTrue(bar.getChildAt(2).performLongClick());
        centre.performClick();
        assertEquals("Please login to continue", AppTestSupport.snackbar(controller.get()));

        bar.getChildAt(2).performClick();
        assertTrue(bar.getChildAt(2).isSelected() && !bar.getChildAt(0).isSelected());
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        bar = again.findViewById(R.id.space);
        assertTrue(bar.getChildAt(2).isSelected() && !bar.getChildAt(0).isSelected());
    }

    /** MainActivity started with these fetched remote-config values (none: nothing fetched). */
    private static ActivityController<MainActivity> start(String config) throws Exception {
        if (config != null) {
            File file = File.createTempFile("remote", ".json");
            Files.write(file.toPath(), config.getBytes());
            System.setProperty("remoteconfig.file", file.getPath());
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.settle();
        return controller;
    }
}
