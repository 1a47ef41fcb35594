/*
 * Stand-in for AndroidX AlertController; its nested `a_2` holds the alert dialog builder's
 * parameters: `h` message, `i`/`k` positive text and listener, `l`/`n` negative text and listener,
 * `r` cancelable, `z` view, `y` view layout id, `E` view spacing given.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    /**
     * Keeps only these few parameters; AndroidX's params class also carries title, icon, item
     * lists and more.
     */
    public static class a_2 {
        public final Context a;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public boolean r = true;
        public View z;
        public int y;
        public boolean E;

        public a_2(Context context) {
            a = context;
        }
    }
}
