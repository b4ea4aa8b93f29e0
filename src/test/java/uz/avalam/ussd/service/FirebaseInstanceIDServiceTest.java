/*
 * Checks that the messaging service posts a system notification only for messages that carry a
 * notification payload. Each message is built from a Bundle of wire keys and passed straight to
 * onMessageReceived on a service created by Robolectric. The test then reads the notification
 * manager's shadow to see what was posted, on which channel, and which screen its tap opens.
 */
package uz.avalam.ussd.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import uz.avalam.ussd.AppTestSupport;
import uz.avalam.ussd.ui.notification.NotificationActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FirebaseInstanceIDServiceTest extends AppTestSupport {

    /** A message as FCM delivers it: the payload's wire keys in a Bundle. */
    private static RemoteMessage message(boolean withNotification) {
        // The gcm.n.* keys make up the notification part of the message; without them the message
        // carries only data.
        Bundle payload = new Bundle();
        payload.putString("google.message_id", "m1");
        payload.putString("from", "123");
        if (withNotification) {
            payload.putString("gcm.n.e", "1");
            payload.putString("gcm.n.title", "Yangi tarif");
            payload.putString("gcm.n.body", "Batafsil ilovada");
        }
        return new RemoteMessage(payload);
    }

    @Test
    public void aMessageWithANotificationPayloadPostsANotificationThatOpensTheNotificationScreen() {
        FirebaseInstanceIDService service = Robolectric.setupService(FirebaseInstanceIDService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // A data-only message must post nothing, so the manager's count stays at 0 before the
        // second message arrives.
        service.onMessageReceived(message(false));
        assertEquals(0, shadowOf(manager).size());

        service.onMessageReceived(message(true));
        // The service posts under id 999; exactly one channel exists once that single notification
        // has been posted.
        Notification notification = shadowOf(manager).getNotification(999);
        assertEquals("notification", notification.getChannelId());
        assertEquals("Yangi tarif", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Batafsil ilovada", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent unwraps the PendingIntent, so its target class can be compared with the
        // notification screen.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertStarted(NotificationActivity.class, opens);
        assertEquals(1, shadowOf(manager).getNotificationChannels().size());
    }
}
