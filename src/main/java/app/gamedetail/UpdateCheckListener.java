/*
 * Runs when the remote config fetch started by UpdateChecker completes. It applies the fetched
 * values, then reads VERSION_CODE_KEY, APP_URL and FORCE_UPDATE. If the remote version is higher
 * than the installed one, it builds and shows the update dialog and wires its two buttons to
 * UpdateLinkClickListener and ForceUpdateClickListener.
 */
package app.gamedetail;

import android.app.Dialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertController;

import c.g.a.a.g.i.Za;
import c.g.a.a.g.i.db;
import c.g.a.a.g.i.mb;

import in.co.renlefen.R;
import in.co.renlefen.main_activities.MainActivity;

public class UpdateCheckListener implements c.g.a.a.k.c_2<Void> {

    public final UpdateChecker checker;

    public UpdateCheckListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void a(c.g.a.a.k.h<Void> task) {

        if(task.d()){
            // activate the fetched config when it differs from the active one
            c.g.c.m.a_2 remoteConfig = checker.remoteConfig;
            db fetched = remoteConfig.c_4.a(5L);
            if (fetched != null) {
                db active = remoteConfig.d.a(5L);
                if (active == null || !fetched.d.equals(active.d)) {
                    Za activeClient = remoteConfig.d;
                    activeClient.c(fetched);
                    activeClient.a(fetched, false).a(remoteConfig.b, new c.g.c.m.h(remoteConfig));
                }
            }
            Log.d("MainActivity",checker.remoteConfig.a("VERSION_CODE_KEY"));

            // read the version code as a number, falling back to the default value
            mb getter = checker.remoteConfig.g;
            // The value is looked up in getter.c first, then in getter.d, and becomes 0.0 only if
            // both lookups give null.
            Double remoteVersion = mb.a(getter.c, "VERSION_CODE_KEY");
            double versionValue;
            if (remoteVersion != null) {
                versionValue = remoteVersion;
            } else {
                Double defaultVersion = mb.a(getter.d, "VERSION_CODE_KEY");
                versionValue = defaultVersion != null ? defaultVersion : 0.0;
            }
            // The cast truncates. A remote value of 12.7 becomes 12, and with an installed version
            // code of 12 the check below is false, so no dialog appears.
            int ver=(int) versionValue;
            String app_url = checker.remoteConfig.a("APP_URL");

            // read the force update flag as a boolean, falling back to the default value
            boolean force_update = false;
            mb flagGetter = checker.remoteConfig.g;
            // The labeled block sets the flag in three steps. A value matching mb.a sets it true.
            // A value matching mb.b leaves it false without checking getter.d. Only a null or
            // unmatched value falls through to getter.d, and that is true only if it matches mb.a.
            String forceUpdateValue = mb.a(flagGetter.c, "FORCE_UPDATE", "Boolean");
            readForceUpdate:
            {
                if (forceUpdateValue != null) {
                    if (mb.a.matcher(forceUpdateValue).matches()) {
                        force_update = true;
                        break readForceUpdate;
                    }
                    if (mb.b.matcher(forceUpdateValue).matches()) {
                        break readForceUpdate;
                    }
                }
                String defaultForceUpdateValue = mb.a(flagGetter.d, "FORCE_UPDATE", "Boolean");
                if (defaultForceUpdateValue != null && mb.a.matcher(defaultForceUpdateValue).matches()) {
                    force_update = true;
                }
            }

            String force_update_button = "LATER";

            if(force_update){
                // The static MainActivity.resumeRefresh is set only when the update is forced, and
                // the second button label changes from LATER to EXIT.
                MainActivity.resumeRefresh=true;
                force_update_button = "EXIT";
            }


            // The dialog appears only when the remote version is strictly greater than the
            // installed one. An equal value, such as the installed default set in UpdateChecker,
            // shows nothing.
            if(ver>checker.getVersionCode()){


                View view = LayoutInflater.from(checker.activity).inflate(R.layout.dialog_update,null);
                b.b.a.m.a_2 build = new b.b.a.m.a_2(checker.activity);
                build.a(view);

                AlertController.a_2 params = build.a;
                params.i = "UPDATE NOW";
                params.k = new UpdateLinkClickListener(checker,app_url);
                params.l = force_update_button;
                params.n = new ForceUpdateClickListener(checker,force_update);
                // r is false exactly when the update is forced.
                params.r = !force_update;

                Dialog dialog = build.a();
                if(!dialog.isShowing()) {
                    dialog.show();
                }



            }
        }

    }
}
