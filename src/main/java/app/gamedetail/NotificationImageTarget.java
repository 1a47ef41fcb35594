/*
 * Receives a loaded image as a callback target and posts a notification built by the messaging
 * service from the stored title, message and that bitmap.
 */
package app.gamedetail;

import android.app.NotificationManager;
import android.graphics.Bitmap;

import in.co.renlefen.utils.FirebaseMessagingService;

public class NotificationImageTarget extends c.c.a.g.a.f_2 {
    public final FirebaseMessagingService service;
    public final NotificationManager notificationManager;
    public final String title, message;

    public NotificationImageTarget(FirebaseMessagingService service, NotificationManager notificationManager, String title, String message) {
        this.service = service;
        this.notificationManager = notificationManager;
        this.title = title;
        this.message = message;
    }

    @Override
    public void a(Object resource, c.c.a.g.b.b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        // The id is always 0, so each new image notification replaces the one already shown
        // instead of adding another.
        notificationManager.notify(0, service.buildNotification(title, message, bitmap).a());
    }
}
