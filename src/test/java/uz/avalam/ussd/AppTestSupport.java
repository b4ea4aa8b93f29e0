package uz.avalam.ussd;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import backend.UssdBackend;
import uz.avalam.ussd.dto.MobileDto;
import uz.avalam.ussd.dto.MobileRequestDto;
import uz.avalam.ussd.network.ApiService;
import uz.avalam.ussd.network.ApiServiceBuilder;
import uz.avalam.ussd.preferences.PreferencesService;
import uz.avalam.ussd.ui.base.BaseActivity;
import uz.avalam.ussd.util.AppUtil;

import static org.junit.Assert.assertEquals;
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

    /** The app keeps its data in a static field, which outlives each test's application. */
    @Before
    public void clearAppData() {
        AppUtil.setMobileDto(null);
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
        PreferencesService.setCompany(RuntimeEnvironment.getApplication(), company);
        MobileDto mobileDto = inBackground(() -> ApiServiceBuilder.buildRetrofit().create(ApiService.class)
                .getMainForMobile(company, new MobileRequestDto("device", SPECIAL_CODE)).execute().body());
        AppUtil.setMobileDto(mobileDto);
        return mobileDto;
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted(activity)) != null);
        return started[0];
    }

    public static void assertStarted(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /** Lets the screens dial straight away. */
    public static void grantCallPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
    }

    /** The call the activity started last: action and tel: address. */
    public static void assertCall(Activity activity, String action, String number) {
        Intent intent = nextStarted(activity);
        assertEquals(action, intent.getAction());
        assertEquals("tel:" + number, intent.getDataString());
    }

    /** A row of the list as its adapter makes and binds it. */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView recyclerView, int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Clicks a view and runs the main looper, which also lets the next debounced click through. */
    public static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String alertMessage(Activity activity) {
        return ((TextView) ((BaseActivity) activity).alertDialog.findViewById(android.R.id.message)).getText().toString();
    }
}
