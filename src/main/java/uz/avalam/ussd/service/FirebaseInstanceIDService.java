/*
 * Turns incoming push messages that carry a notification payload into a local notification. Its
 * title and body come from that payload, and tapping it opens NotificationActivity.
 */
package uz.avalam.ussd.service;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import uz.avalam.ussd.R;
import uz.avalam.ussd.ui.notification.NotificationActivity;

public class FirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Data-only messages carry no notification payload
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            showNotification(
                    notification.getTitle(),
                    notification.getBody()
            );
        }

    }

    public void showNotification(String title, String description) {
        Intent app = new Intent(this, NotificationActivity.class);
        app.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The fixed request code 1 means every notification this service posts shares one
        // PendingIntent slot for the same target activity.
        PendingIntent resultIntent = PendingIntent.getActivity(this, 1, app, 0);

        // On Android 8.0 and later the notification only appears if a channel with the id
        // "notification" already exists. Auto-cancel removes it once it is tapped.
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "notification")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(description)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(resultIntent)
                .setAutoCancel(true);

        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // The fixed id 999 means a newer message replaces the one still on screen, so at most one
        // of these notifications is visible at a time.
        manager.notify(999, builder.build());
    }

}
