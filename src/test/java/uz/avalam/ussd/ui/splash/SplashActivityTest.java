/*
 * Robolectric tests for the operator-choice splash screen, each driving a real SplashActivity
 * against the stub backend that the shared test support points the app at. A start with no extras
 * shows the four operator buttons and starts nothing, while a start carrying a push extra goes
 * straight to notifications. Choosing an operator online fetches that operator's data, stores it
 * in that operator's own Room database and opens the main screen. Offline, the stored copy is used
 * instead. A failed request shows the error dialog, and the activity then stays open or finishes
 * depending on the failure.
 */
package uz.avalam.ussd.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.UssdBackend;
import uz.avalam.ussd.AppTestSupport;
import uz.avalam.ussd.R;
import uz.avalam.ussd.dto.MobileDto;
import uz.avalam.ussd.network.ApiServiceBuilder;
import uz.avalam.ussd.preferences.PreferencesService;
import uz.avalam.ussd.ui.main.MainActivity;
import uz.avalam.ussd.ui.notification.NotificationActivity;
import uz.avalam.ussd.util.AppUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTestSupport {

    private SplashActivity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void startShowsTheOperatorsAndAPushTapOpensNotifications() {
        SplashActivity splash = startSplash();
        for (int id : new int[]{R.id.tv_uzmobile, R.id.tv_mobiuz, R.id.tv_beeline, R.id.tv_ucell, R.id.iv_menu, R.id.iv_notification}) {
            assertEquals(View.VISIBLE, splash.findViewById(id).getVisibility());
        }
        assertEquals("Меню", ((TextView) splash.findViewById(R.id.iv_menu)).getText().toString());
        assertEquals("Уведомления", ((TextView) splash.findViewById(R.id.iv_notification)).getText().toString());
        // A plain launch must not start any activity on its own; only an operator tap or a push
        // extra moves on.
        assertNull(nextStarted(splash));

        // The language is saved before the second activity is built, so that activity reads it in
        // setup and shows Uzbek labels.
        PreferencesService.setAppLanguage(splash, "uz");
        // The "google.message_id" extra is the key Firebase Cloud Messaging puts on intents from
        // tapped pushes; its presence alone is what sends the splash to NotificationActivity.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("google.message_id", "1");
        SplashActivity tapped = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        assertEquals("Menyu", ((TextView) tapped.findViewById(R.id.iv_menu)).getText().toString());
        assertStarted(NotificationActivity.class, nextStarted(tapped));
    }

    @Test
    public void operatorChosenOnlineIsSavedInItsOwnDatabaseAndOpensTheMainScreen() throws Exception {
        SplashActivity splash = startSplash();
        click(splash.getWindow().getDecorView(), R.id.tv_ucell);

        assertStarted(MainActivity.class, waitForStarted(splash));
        // The spinner started for the request must be stopped once the main screen opens.
        assertFalse(splash.rotateLoading.isStart());
        MobileDto received = AppUtil.getMobileDto();
        assertEquals("55", received.getDealerDto().getUssdCode());
        assertEquals("https://t.me/ucell_dealer_a1001", PreferencesService.getTelegramChannel(splash));
        assertEquals("+998977654321", PreferencesService.getDevContact(splash));
        // Room queries are not allowed on the main thread, so each database read runs through
        // inBackground. Index 3 is the fourth stored tariff.
        assertEquals("*147*1*4", inBackground(() -> splash.ucellDatabase.getTariffDao().getAll()).get(3).getUssdCode());
        assertEquals(4, (int) inBackground(() -> splash.ucellDatabase.getInternetPackageDao().getAll().size()));
        assertEquals("A1001", inBackground(() -> splash.ucellDatabase.getDealerDao().get()).getSpecialCode());
        // Only the chosen operator's database is written, so Beeline's stays empty after a Ucell
        // choice.
        assertNull(inBackground(() -> splash.beelineDatabase.getDealerDao().get()));

        // Two taps in a row start two requests. Both waits are needed before reading, or the
        // second write may not have landed yet.
        splash.tvBeelineClick();
        splash.tvUcellClick();
        waitForStarted(splash);
        waitForStarted(splash);
        assertEquals("Diler A1001 (Beeline)", inBackground(() -> splash.beelineDatabase.getDealerDao().get().getName()));
        assertEquals("Diler A1001 (Ucell)", inBackground(() -> splash.ucellDatabase.getDealerDao().get().getName()));
    }

    @Test
    public void offlineTheSavedCopyOpensTheMainScreen() {
        SplashActivity splash = startSplash();
        click(splash.getWindow().getDecorView(), R.id.tv_beeline);
        waitForStarted(splash);
        MobileDto online = AppUtil.getMobileDto();
        // Clearing the in-memory copy forces the offline path to rebuild the MobileDto from the
        // database rather than reuse the one just fetched.
        AppUtil.setMobileDto(null);

        ConnectivityManager connectivity = (ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app treats the device as offline and skips the request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(splash.getWindow().getDecorView(), R.id.tv_beeline);

        assertStarted(MainActivity.class, waitForStarted(splash));
        MobileDto saved = AppUtil.getMobileDto();
        assertEquals(online.getDealerDto().getUssdCode(), saved.getDealerDto().getUssdCode());
        assertEquals(online.getTariffDtoList(), saved.getTariffDtoList());
        assertEquals(online.getInternetPackageDtoList(), saved.getInternetPackageDtoList());
        assertEquals(online.getStandardUssdDtoList(), saved.getStandardUssdDtoList());
    }

    @Test
    public void aFailedRequestWithNothingSavedTellsTheUserAndStays() {
        // Port 0 takes a free port and stopping at once leaves nothing listening there, so the
        // app's request fails to connect.
        UssdBackend closed = UssdBackend.start(0);
        closed.stop();
        System.setProperty(ApiServiceBuilder.API_URL_PROPERTY, closed.getBaseUrl());
        try {
            SplashActivity splash = startSplash();
            click(splash.getWindow().getDecorView(), R.id.tv_mobiuz);

            waitFor(() -> splash.alertDialog.isShowing());
            assertEquals(splash.getString(R.string.error_in_app), alertMessage(splash));
            assertNull(nextStarted(splash));
            splash.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // With nothing saved to fall back on, closing the dialog leaves the splash open so the
            // user can try again.
            assertFalse(splash.isFinishing());
        } finally {
            // The URL is put back to the shared backend's in finally, so later tests still reach a
            // running server even if an assertion here fails.
            System.setProperty(ApiServiceBuilder.API_URL_PROPERTY, backend.getBaseUrl());
        }
    }

    @Test
    public void aResponseWithoutABodyShowsTheErrorAndCloses() {
        SplashActivity splash = startSplash();
        // The stub backend answers an unknown company with a 404 and no body, which drives the
        // no-body branch of getMainForMobile.
        PreferencesService.setCompany(splash, "unknown");
        splash.getMainForMobile();

        waitFor(() -> splash.alertDialog.isShowing());
        assertEquals(splash.getString(R.string.error_in_app), alertMessage(splash));
        splash.alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Unlike a connection failure, a bodiless response makes the dialog's button finish the
        // activity, and no MobileDto is kept.
        assertTrue(splash.isFinishing());
        assertNull(AppUtil.getMobileDto());
    }
}
