/*
 * Handles incoming Firebase Cloud Messaging messages through the overridden a(b_2). It logs any
 * data payload and, when a notification part is present, reads its title, body and image URL. With
 * an image URL, the image load is handed to NotificationImageTarget. Without one, a text
 * notification is built and posted directly. buildNotification builds an image notification that
 * opens MainActivity and returns the builder without posting it.
 */
package in.co.renlefen.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import b.i.a.i;
import b.i.a.k;

import c.c.a.c_2;
import c.g.c.k.b_2;

import app.gamedetail.NotificationImageTarget;

import in.co.renlefen.R;
import in.co.renlefen.login_and_register.UserProfileActivity;
import in.co.renlefen.main_activities.MainActivity;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {


    // handles an incoming F.C.M message
    @Override
    public void a(b_2 remoteMessage) {

        /*
         * if the F.C.M message received from firebase contains data
         */
        if (remoteMessage.g().size() > 0)
            Log.d("MessagingService", "Message data payload: " + remoteMessage.g());

        /*
         * if the F.C.M message received from the server contains a notification key
         */
        if(remoteMessage.h() != null) {

            // get the message title and body from the notification
            final String title = remoteMessage.h().a;
            final String message = remoteMessage.h().b;
            final String imageUrl = remoteMessage.h().c_4;


            final Uri imageURI;
            // A missing image URL leaves imageURI null, which selects the text-only branch.
            if(imageUrl != null)
                imageURI = Uri.parse(imageUrl);
            else
                imageURI = null;


            // construct the notification manager
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


            // getSystemService can return null, and then no notification is posted at all.
            if(notificationManager != null) {
                if(imageURI != null) {

                    // load the image and post the notification once it is ready
                    c.c.a.k requestBuilder = c_2.d(this).a();
                    requestBuilder.F = imageURI;
                    requestBuilder.L = true;

                    // This branch posts nothing itself. NotificationImageTarget is given the
                    // manager, title and message.
                    requestBuilder.a(new NotificationImageTarget(this, notificationManager, title, message));
                } else {

                    // Tapping this notification opens UserProfileActivity, while the one from
                    // buildNotification opens MainActivity.
                    PendingIntent pendingIntent = PendingIntent.getActivity (this, 0, new Intent(this, UserProfileActivity.class), 0);

                    k notificationBuilder = new k(this, getString(R.string.default_notification_channel_id));
                    notificationBuilder.c(title);
                    notificationBuilder.b(message);
                    notificationBuilder.N.icon = R.drawable.ic_notification;
                    notificationBuilder.C = getResources().getColor(R.color.colorMaterialGreen);
                    notificationBuilder.a(true);
                    notificationBuilder.l = Notification.PRIORITY_HIGH;
                    notificationBuilder.f = pendingIntent;
                    // Posting with the fixed id 0 replaces any notification this app is already
                    // showing under id 0, rather than adding another.
                    notificationManager.notify(0, notificationBuilder.a());

                }
            }

        }


    }


    /**
     * Empty override that does not call the superclass method.
     */
    @Override
    public void a() {
    }


    /**
     * Builds the notification but does not post it, so the caller must hand the built notification
     * to a NotificationManager. The bitmap is set through builder.a(imageBitmap) and also as field
     * e of the i object attached with builder.a(bigStyle).
     */
    public final k buildNotification(String title, String message, Bitmap imageBitmap) {

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);


        // build a notification
        k builder = new k(this, getString(R.string.default_notification_channel_id));
        builder.c(title);
        builder.b(message);
        builder.N.icon = R.drawable.ic_notification;
        builder.a(imageBitmap);
        builder.C = getResources().getColor(R.color.colorMaterialGreen);
        i bigStyle = new i();
        bigStyle.e = imageBitmap;
        builder.a(bigStyle);
        builder.a(true);
        builder.l = Notification.PRIORITY_HIGH;
        builder.f = pendingIntent;

        return builder;

    }


}
