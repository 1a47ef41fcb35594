/*
 * Stand-in for AndroidX NotificationCompat.BigPictureStyle (obfuscated as b.i.a.i): the picture
 * `e` shown when the notification is expanded.
 */
package b.i.a;

import android.graphics.Bitmap;

public class i {
    public Bitmap e;
}
