/*
 * Stand-in for AndroidX AlertDialog (obfuscated as b.b.a.m), built on the framework AlertDialog. The
 * builder `a_2` holds its parameters in `a` (AlertController.a_2); `a(View)` sets the view, `a()`
 * creates the dialog and `b()` creates and shows it.
 */
package b.b.a;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class m extends AlertDialog {

    m(Context context) {
        super(context);
    }

    public static class a_2 {

        public final AlertController.a_2 a;

        public a_2(Context context) {
            a = new AlertController.a_2(context);
        }

        public a_2 a(View view) {
            a.z = view;
            return this;
        }

        /**
         * Only the message, two buttons, view and cancelable flag are applied here; AndroidX's
         * builder also applies the title, icon, neutral button and list items.
         */
        public m a() {
            m dialog = new m(a.a);
            if (a.h != null) {
                dialog.setMessage(a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            }
            if (a.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            }
            if (a.z != null) {
                dialog.setView(a.z);
            } else if (a.y != 0) {
                dialog.setView(LayoutInflater.from(a.a).inflate(a.y, null));
            }
            dialog.setCancelable(a.r);
            return dialog;
        }

        public m b() {
            m dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
