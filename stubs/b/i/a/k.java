/*
 * Stand-in for AndroidX NotificationCompat.Builder (obfuscated as b.i.a.k): collects title, text,
 * large icon, style, colour, priority, content intent and auto-cancel, and a() builds the
 * android.app.Notification with the framework builder (small icon from N.icon).
 */
package b.i.a;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class k {
    public final Notification N = new Notification();
    public int C;
    public int l;
    public PendingIntent f;

    private final Context context;
    private final String channelId;
    private CharSequence title;
    private CharSequence text;
    private Bitmap largeIcon;
    private i style;
    private boolean autoCancel;

    public k(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * There is no length cap here; AndroidX cuts the title and text to 5120 characters.
     */
    public k c(CharSequence value) {
        title = value;
        return this;
    }

    public k b(CharSequence value) {
        text = value;
        return this;
    }

    public k a(Bitmap value) {
        largeIcon = value;
        return this;
    }

    public k a(i value) {
        style = value;
        return this;
    }

    public k a(boolean value) {
        autoCancel = value;
        return this;
    }

    public Notification a() {
        // Needs API 26 for the channel id; AndroidX also builds on older versions.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(N.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(largeIcon)
                .setColor(C)
                .setPriority(l)
                .setContentIntent(f)
                .setAutoCancel(autoCancel);
        if (style != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.e));
        }
        return builder.build();
    }
}
