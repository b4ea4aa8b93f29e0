package uz.avalam.ussd;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import backend.UssdBackend;
import uz.avalam.ussd.dto.MobileDto;
import uz.avalam.ussd.dto.MobileRequestDto;
import uz.avalam.ussd.network.ApiService;
import uz.avalam.ussd.network.ApiServiceBuilder;
import uz.avalam.ussd.preferences.PreferencesService;
import uz.avalam.ussd.util.AppUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in on loopback, which the app reaches
 * through the ApiServiceBuilder.API_URL_PROPERTY setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    public static final String SPECIAL_CODE = "A1001";

    protected static UssdBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = UssdBackend.start(0);
        System.setProperty(ApiServiceBuilder.API_URL_PROPERTY, backend.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(ApiServiceBuilder.API_URL_PROPERTY);
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive on it. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Room refuses queries on the main thread, which is the test's thread. */
    public static <T> T inBackground(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** The operator's data as the backend sends it, made the app's data as the splash screen does. */
    public static MobileDto useOperator(String company) throws Exception {
        PreferencesService.setCompany(org.robolectric.RuntimeEnvironment.getApplication(), company);
        MobileDto mobileDto = inBackground(() -> ApiServiceBuilder.buildRetrofit().create(ApiService.class)
                .getMainForMobile(company, new MobileRequestDto("device", SPECIAL_CODE)).execute().body());
        AppUtil.setMobileDto(mobileDto);
        return mobileDto;
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
