/*
 * Handles drawer menu selections for MainActivity. Upload and collection items go through
 * MainActivity.launchIfLoggedIn. The surprise item builds a dialog around an inflated layout and
 * hands its container, the dialog and the progress indicator to the user data store's
 * loadRandomGame. Share sends a plain-text invite, and the three info items open web pages through
 * UiHelper.openUrl. Whatever the item, a(Gravity.START) then runs on the drawer layout and the
 * method returns true, so ids that match no case are also reported as handled.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;

import com.google.android.material.navigation.NavigationView;
import com.wang.avi.AVLoadingIndicatorView;

import app.util.UiHelper;

import in.co.renlefen.R;
import in.co.renlefen.collection_section.GameCollectionActivity;
import in.co.renlefen.main_activities.GameUploaderActivity;
import in.co.renlefen.main_activities.MainActivity;

public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.upload:
                MainActivity.launchIfLoggedIn(activity, new Intent(activity, GameUploaderActivity.class));
                break;
            case R.id.surprise_me:
                // Inflated with a null parent, so layout attributes on the XML root element are
                // not applied to the view.
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_surprise_me, null);
                LinearLayout mainLayout = dialogView.findViewById(R.id.main_layout);
                AVLoadingIndicatorView progressIndicator = dialogView.findViewById(R.id.pb);
                b.b.a.m.a_2 builder = new b.b.a.m.a_2(activity);
                // dialog showing the custom view with a "Cancel" button
                AlertController.a_2 params = builder.a;
                params.z = dialogView;
                params.y = 0;
                params.E = false;
                params.l = "Cancel";
                params.n = null;
                b.b.a.m dialog = builder.a();
                // The loader receives the built dialog before show() runs, and show() is called
                // unconditionally, whatever the loading does.
                MainActivity.getUserDataStore(activity).loadRandomGame(mainLayout, dialog, progressIndicator);
                dialog.show();
                break;
            case R.id.share:
                Context context = activity;

                // A RuntimeException from startActivity, such as when no app accepts ACTION_SEND,
                // is printed and swallowed, so the code after the switch still runs.
                try {
                    final String appPackageName = context.getPackageName();

                    String playStore = "https://play.google.com/store/apps/details?id=";

                    // The shared link ends in the app's own package name, so it follows the
                    // application id of whichever build is running.
                    String link = playStore+ appPackageName;
                    String text = "Love to play games? Download this app and play unlimited games on the go :\n"+link;
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT,context.getString(R.string.app_name));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                    sendIntent.setType("text/plain");
                    context.startActivity(sendIntent);
                }
                catch (RuntimeException e){
                    e.printStackTrace();
                }
                break;

            case R.id.myCollection:
                MainActivity.launchIfLoggedIn(activity, new Intent(activity, GameCollectionActivity.class));
                break;

            case R.id.privacyPolicy:
                UiHelper.openUrl(activity, "https://www.game-portal.example/html/privacy.html");
                break;
            case R.id.termsAndConditions:
                UiHelper.openUrl(activity, "https://www.game-portal.example/html/terms.html");
                break;
            case R.id.aboutUs:
                UiHelper.openUrl(activity, "https://www.game-portal.example/html/about.html");
                break;


        }

        // Runs after every case, including ids that match no case above; returning true marks the
        // tapped item as the selected one.
        MainActivity.getDrawerLayout(activity).a(Gravity.START);
        return true;
    }
}
