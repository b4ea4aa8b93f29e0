/*
 * Checks the notification screen. Notifications load asynchronously in the app language, and each
 * button acts on its row: it opens a link, dials a number, calls a USSD code, or does nothing when
 * there is no action. waitFor pumps the main looper until the list is bound.
 */
package uz.avalam.ussd.ui.notification;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Date;

import uz.avalam.ussd.AppTestSupport;
import uz.avalam.ussd.R;
import uz.avalam.ussd.dto.NotificationDto;
import uz.avalam.ussd.preferences.PreferencesService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class NotificationActivityTest extends AppTestSupport {

    @Test
    public void theDealersNotificationsShowInTheAppLanguageAndTheirButtonsAct() {
        grantCallPermissions();
        // The language is stored before the activity is built, so rows bind their texts in Uzbek.
        PreferencesService.setAppLanguage(RuntimeEnvironment.getApplication(), "uz");
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals(notifications.getString(R.string.notification), notifications.getSupportActionBar().getTitle());

        // The loading spinner must already be stopped once the three notifications are bound.
        waitFor(() -> notifications.rvNotificationListAdapter.getItemCount() == 3);
        assertFalse(notifications.rotateLoading.isStart());
        // Row 0 holds the newest notification, and its date shows in dd.MM.yyyy form.
        View newest = row(notifications.rvNotificationList, 0);
        assertEquals("20.11.2026", text(newest, R.id.tv_date));
        assertEquals("Yangi sayt", text(newest, R.id.tv_title));

        // Rows 0, 1 and 2 cover the three kinds of action: a link opened with ACTION_VIEW, a
        // number dialled, and a USSD code called.
        click(newest, R.id.tv_button);
        Intent site = nextStarted(notifications);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://dealer.example/tariffs", site.getDataString());
        click(row(notifications.rvNotificationList, 1), R.id.tv_button);
        assertCall(notifications, Intent.ACTION_DIAL, "+998901234567");
        click(row(notifications.rvNotificationList, 2), R.id.tv_button);
        assertCall(notifications, Intent.ACTION_CALL, "*111*3%23");

        // A notification with only a date has no action. After the list is replaced and
        // updateNotificationList rebinds it, its button must start nothing.
        NotificationDto noAction = new NotificationDto();
        noAction.setDate(new Date());
        notifications.rvNotificationListAdapter.setNotificationDtoList(Collections.singletonList(noAction));
        notifications.updateNotificationList();
        click(row(notifications.rvNotificationList, 0), R.id.tv_button);
        assertNull(nextStarted(notifications));
    }
}
