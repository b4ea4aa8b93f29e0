/*
 * Exercises the behaviour shared by every screen through SplashActivity: the main menu dialog, the
 * rate-us dialog, the permission steps before a USSD call, and the SIM choice when two
 * subscriptions are active. Each test builds a fresh splash screen and drives clicks or permission
 * callbacks directly. Started intents are read from the shadow queue, where nextStarted removes
 * one intent per call. Assertions therefore take intents in the order they were started, and an
 * empty queue returns null.
 */
package uz.avalam.ussd.ui.base;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import uz.avalam.ussd.AppTestSupport;
import uz.avalam.ussd.R;
import uz.avalam.ussd.preferences.PreferencesService;
import uz.avalam.ussd.ui.notification.NotificationActivity;
import uz.avalam.ussd.ui.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BaseActivityTest extends AppTestSupport {

    /**
     * setup() runs the activity through create, start and resume, so its views exist and respond
     * to clicks.
     */
    private SplashActivity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * click idles the main looper after the tap, which also releases the debounced click, so the
     * menu can be reopened many times in one test; latestDialog is then the menu just opened.
     */
    private Dialog openMainMenu(SplashActivity splash) {
        click(splash.getWindow().getDecorView(), R.id.iv_menu);
        return latestDialog();
    }

    @Test
    public void theMainMenuRatesOpensNotificationsTelegramSharesAndCallsTheDeveloper() {
        SplashActivity splash = startSplash();

        // Each item is checked from a freshly opened menu; the rate item must open the store page
        // for the app's own package id.
        openMainMenu(splash).findViewById(R.id.ll_rate).performClick();
        assertEquals("market://details?id=uz.avalam.ussd", nextStarted(splash).getDataString());
        openMainMenu(splash).findViewById(R.id.ll_notification).performClick();
        assertStarted(NotificationActivity.class, nextStarted(splash));

        // Telegram depends on a stored channel: with none stored, the tap keeps the menu open and
        // starts nothing, while after setTelegramChannel the same tap closes the menu and opens
        // that link.
        Dialog menu = openMainMenu(splash);
        menu.findViewById(R.id.ll_telegram).performClick();
        assertTrue(menu.isShowing());
        assertNull(nextStarted(splash));
        PreferencesService.setTelegramChannel(splash, "https://t.me/dealer");
        menu.findViewById(R.id.ll_telegram).performClick();
        assertFalse(menu.isShowing());
        assertEquals("https://t.me/dealer", nextStarted(splash).getDataString());

        openMainMenu(splash).findViewById(R.id.ll_share).performClick();
        Intent share = nextStarted(splash);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(splash.getString(R.string.app_link) + ": https://"));

        // Contacting the developer follows the same rule as Telegram: with no stored number
        // nothing starts, and with one stored the dialler opens through ACTION_DIAL rather than a
        // direct call.
        openMainMenu(splash).findViewById(R.id.ll_dev_contact).performClick();
        assertNull(nextStarted(splash));
        PreferencesService.setDevContact(splash, "+998977654321");
        openMainMenu(splash).findViewById(R.id.ll_dev_contact).performClick();
        assertCall(splash, Intent.ACTION_DIAL, "+998977654321");
    }

    @Test
    public void theRateUsDialogOpensTheStoreOrJustCloses() {
        SplashActivity splash = startSplash();
        splash.showRateUsMenu();
        Dialog rate = latestDialog();
        rate.findViewById(R.id.tv_rate_no).performClick();
        assertFalse(rate.isShowing());
        assertNull(nextStarted(splash));

        splash.showRateUsMenu();
        latestDialog().findViewById(R.id.tv_rate_yes).performClick();
        Intent market = nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=uz.avalam.ussd", market.getDataString());
    }

    /** Permission requests show as started activities too; none of them may be a call. */
    private static void assertNoCall(SplashActivity splash) {
        // Drains the whole queue until it returns null, so the next assertion starts from an empty
        // queue.
        for (Intent intent; (intent = nextStarted(splash)) != null; ) {
            assertFalse(Intent.ACTION_CALL.equals(intent.getAction()));
        }
    }

    /**
     * The expected chain: checkPermission requests CALL_PHONE with code 100, and a denial makes it
     * ask again with 100 without calling. Granting it moves on to READ_PHONE_STATE with code 200,
     * and only when both are held does the result for 200 place an ACTION_CALL. Each grant on the
     * shadow is made before its callback, so the held state matches the result passed in.
     */
    @Test
    public void eachGrantReEntersUntilBothPermissionsAreHeldAndADenialDropsTheCall() {
        SplashActivity splash = startSplash();
        ShadowActivity shadow = shadowOf(splash);
        // "%23" is the URL-encoded "#", and it must reach the tel: address unchanged.
        splash.setUssd("*100%23");
        splash.checkPermission();
        assertEquals(100, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, shadow.getLastRequestedPermission().requestedPermissions[0]);

        splash.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(100, shadow.getLastRequestedPermission().requestCode);
        assertNoCall(splash);

        shadow.grantPermissions(Manifest.permission.CALL_PHONE);
        splash.onRequestPermissionsResult(100, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(200, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadow.getLastRequestedPermission().requestedPermissions[0]);
        assertNoCall(splash);

        shadow.grantPermissions(Manifest.permission.READ_PHONE_STATE);
        splash.onRequestPermissionsResult(200, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertCall(splash, Intent.ACTION_CALL, "*100%23");
    }

    @Test
    public void withTwoSimCardsTheChosenAccountPlacesTheCall() {
        // Granting both permissions up front lets checkPermission go straight to the SIM choice
        // instead of requesting permissions.
        grantCallPermissions();
        SplashActivity splash = startSplash();
        TelecomManager telecom = (TelecomManager) splash.getSystemService(Context.TELECOM_SERVICE);
        // The accounts, named by subscription id, are listed in the other order than the SIMs.
        PhoneAccountHandle[] handles = new PhoneAccountHandle[2];
        // Handle i gets id i + 1, so handles[1] carries id "2", which matches the second
        // subscription.
        for (int i = 1; i >= 0; i--) {
            handles[i] = new PhoneAccountHandle(new ComponentName("com.android.phone", "Sim"), String.valueOf(i + 1));
            telecom.registerPhoneAccount(PhoneAccount.builder(handles[i], "SIM " + i)
                    .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build());
        }
        // Two active subscriptions, ids 1 and 2, each with a carrier name; the chooser shows these
        // names in its two rows.
        shadowOf(splash.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setCarrierName("Beeline").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setCarrierName("Ucell").buildSubscriptionInfo());

        splash.setUssd("*147*2%23");
        splash.checkPermission();
        // With two SIMs the chooser appears and no call starts until a row is picked.
        Dialog chooser = latestDialog();
        assertEquals("Beeline", text(chooser.findViewById(R.id.tv_sim_0).getRootView(), R.id.tv_sim_0));
        assertEquals("Ucell", text(chooser.findViewById(R.id.tv_sim_1).getRootView(), R.id.tv_sim_1));
        assertNull(nextStarted(splash));

        // Picking the second row must attach handles[1], the account whose id equals subscription
        // 2. Because the accounts were registered in reverse, this shows the match is made by id
        // and not by list position.
        chooser.findViewById(R.id.ll_sim_1).performClick();
        Intent call = nextStarted(splash);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:*147*2%23", call.getDataString());
        assertEquals(handles[1], call.getParcelableExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE));
    }
}
