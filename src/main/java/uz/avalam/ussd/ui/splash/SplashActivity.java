/*
 * Shows the splash screen where the user picks one of four mobile operators, then loads that
 * operator's data. Each operator tap stores an operator key in preferences and calls
 * getMainForMobile, which reads the key back. It then asks the API for the main data while a
 * rotating loader spins. On success it caches the data in AppUtil and preferences and hands it to
 * that operator's database task in "set" mode. Offline, or when the request fails, the same
 * operator's task runs in "get" mode with an empty MobileDto.
 */
package uz.avalam.ussd.ui.splash;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.victor.loading.rotate.RotateLoading;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.avalam.ussd.R;
import uz.avalam.ussd.asyncTask.BeelineDatabaseAsyncTask;
import uz.avalam.ussd.asyncTask.MobiUzDatabaseAsyncTask;
import uz.avalam.ussd.asyncTask.UcellDatabaseAsyncTask;
import uz.avalam.ussd.asyncTask.UzMobileDatabaseAsyncTask;
import uz.avalam.ussd.database.BeelineDatabase;
import uz.avalam.ussd.database.MobiuzDatabase;
import uz.avalam.ussd.database.UcellDatabase;
import uz.avalam.ussd.database.UzMobileDatabase;
import uz.avalam.ussd.dto.MobileDto;
import uz.avalam.ussd.dto.MobileRequestDto;
import uz.avalam.ussd.network.ApiService;
import uz.avalam.ussd.preferences.PreferencesService;
import uz.avalam.ussd.ui.base.BaseActivity;
import uz.avalam.ussd.util.AppUtil;

public class SplashActivity extends BaseActivity {

    /**
     * Package-private so SplashActivity_MembersInjector can assign it directly; null until
     * injection runs in onCreate.
     */
    @Inject
    ApiService apiService;
    @Inject
    BeelineDatabase beelineDatabase;
    @Inject
    MobiuzDatabase mobiuzDatabase;
    @Inject
    UcellDatabase ucellDatabase;
    @Inject
    UzMobileDatabase uzMobileDatabase;

    /**
     * Assigned by SplashActivity_ViewBinding during ButterKnife.bind, so it is usable only after
     * onCreate has bound the layout.
     */
    @BindView(R.id.rotate_loading)
    RotateLoading rotateLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme runs before setContentView so the layout inflates with SplashTheme.
        setTheme(R.style.SplashTheme);
        // Injection must precede anything that touches apiService or the four databases, including
        // a tap handled later.
        getActivityComponent().inject(this);
        setAppLanguage();
        setContentView(R.layout.activity_splash);
        // Binding needs the inflated layout, so it follows setContentView; checkIntent runs last,
        // once views and injected fields are ready.
        ButterKnife.bind(this);
        checkIntent();
    }

    /**
     * Any non-null extras bundle, whatever keys it holds, sends the user to the notification
     * screen; an intent with no extras keeps the splash visible.
     */
    public void checkIntent() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            openNotificationActivity();
        }
    }

    /**
     * setCompany must come before getMainForMobile, which takes no argument and reads the key back
     * from preferences; the other three operator handlers follow the same order.
     */
    @OnClick(R.id.tv_uzmobile)
    public void tvUzMobileClick() {
        PreferencesService.setCompany(this, "uzmobile");
        getMainForMobile();
    }

    @OnClick(R.id.tv_mobiuz)
    public void tvMobiUzClick() {
        PreferencesService.setCompany(this, "mobiuz");
        getMainForMobile();
    }

    @OnClick(R.id.tv_beeline)
    public void tvBeelineClick() {
        PreferencesService.setCompany(this, "beeline");
        getMainForMobile();
    }

    @OnClick(R.id.tv_ucell)
    public void tvUcellClick() {
        PreferencesService.setCompany(this, "ucell");
        getMainForMobile();
    }

    @OnClick(R.id.iv_menu)
    public void ivMenuClick() {
        showMainMenu();
    }

    @OnClick(R.id.iv_notification)
    public void ivNotificationClick() {
        openNotificationActivity();
    }

    public void getMainForMobile() {
        // Without a connection no request is made and the else branch runs at once.
        if (AppUtil.internetIsEnabled(this)) {
            String deviceId = AppUtil.getUniqueId(this);
            final String specialCode = getResources().getString(R.string.special_code);
            // The request body pairs this device's id with the special_code string resource.
            MobileRequestDto mobileRequestDto = new MobileRequestDto(deviceId, specialCode);
            // The key is compared with equals in every branch, so it must be non-null; a key
            // matching none of the four strings starts no task at all.
            final String company = PreferencesService.getCompany(this);
            // The loader starts before enqueue, and both callbacks stop it.
            showLoading();
            apiService.getMainForMobile(company, mobileRequestDto).enqueue(new Callback<MobileDto>() {
                @Override
                public void onResponse(Call<MobileDto> call, Response<MobileDto> response) {
                    hideLoading();
                    // Retrofit returns a null body for non-2xx responses, so an HTTP error ends in
                    // the error dialog rather than in onFailure or a database fallback.
                    MobileDto mobileDto = response.body();
                    if (mobileDto != null) {
                        // The telegram channel and developer contact are saved only when their
                        // DTOs are present; otherwise the previously stored preference values
                        // stay.
                        AppUtil.setMobileDto(mobileDto);
                        if (mobileDto.getDealerDto() != null)
                            PreferencesService.setTelegramChannel(SplashActivity.this, mobileDto.getDealerDto().getTelegramChannel());
                        if (mobileDto.getDevContactDto() != null)
                            PreferencesService.setDevContact(SplashActivity.this, mobileDto.getDevContactDto().getPhoneNumber());
                        // The company the request was made for, so a tap on another operator
                        // while waiting leaves this response in its own database.
                        if (company.equals("beeline"))
                            new BeelineDatabaseAsyncTask(beelineDatabase, mobileDto, SplashActivity.this, "set").execute();
                        if (company.equals("mobiuz"))
                            new MobiUzDatabaseAsyncTask(mobiuzDatabase, mobileDto, SplashActivity.this, "set").execute();
                        if (company.equals("ucell"))
                            new UcellDatabaseAsyncTask(ucellDatabase, mobileDto, SplashActivity.this, "set").execute();
                        if (company.equals("uzmobile"))
                            new UzMobileDatabaseAsyncTask(uzMobileDatabase, mobileDto, SplashActivity.this, "set").execute();
                    } else showAlertDialog(getResources().getString(R.string.error_in_app), true);
                }

                @Override
                public void onFailure(Call<MobileDto> call, Throwable t) {
                    hideLoading();
                    // request failed: fall back to the locally stored data
                    final String company = PreferencesService.getCompany(SplashActivity.this);
                    // Each "get" task receives a fresh, empty MobileDto rather than null.
                    if (company.equals("beeline"))
                        new BeelineDatabaseAsyncTask(beelineDatabase, new MobileDto(), SplashActivity.this, "get").execute();
                    if (company.equals("mobiuz"))
                        new MobiUzDatabaseAsyncTask(mobiuzDatabase, new MobileDto(), SplashActivity.this, "get").execute();
                    if (company.equals("ucell"))
                        new UcellDatabaseAsyncTask(ucellDatabase, new MobileDto(), SplashActivity.this, "get").execute();
                    if (company.equals("uzmobile"))
                        new UzMobileDatabaseAsyncTask(uzMobileDatabase, new MobileDto(), SplashActivity.this, "get").execute();

                }
            });
        } else {
            // offline: load the locally stored data
            final String company = PreferencesService.getCompany(this);
            if (company.equals("beeline"))
                new BeelineDatabaseAsyncTask(beelineDatabase, new MobileDto(), this, "get").execute();
            if (company.equals("mobiuz"))
                new MobiUzDatabaseAsyncTask(mobiuzDatabase, new MobileDto(), this, "get").execute();
            if (company.equals("ucell"))
                new UcellDatabaseAsyncTask(ucellDatabase, new MobileDto(), this, "get").execute();
            if (company.equals("uzmobile"))
                new UzMobileDatabaseAsyncTask(uzMobileDatabase, new MobileDto(), this, "get").execute();

        }
    }

    @Override
    public void showLoading() {
        rotateLoading.start();
    }

    @Override
    public void hideLoading() {
        // The isStart check means stop is called only on a loader that is actually spinning.
        if (rotateLoading.isStart())
            rotateLoading.stop();
    }
}
