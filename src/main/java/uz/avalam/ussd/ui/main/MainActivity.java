/*
 * Home screen for the chosen mobile operator. onCreate sets the action-bar title from the stored
 * company and fills an image slider with adverts from AppUtil.getMobileDto(). After that the
 * slider stops cycling in onStop and starts again in onResume. The options menu holds a language
 * label; tapping it stores the other language and relabels the tiles in place. Each tile opens
 * another screen, except news, which opens the operator's news page through a view intent.
 */
package uz.avalam.ussd.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import uz.avalam.ussd.R;
import uz.avalam.ussd.database.UzMobileDatabase;
import uz.avalam.ussd.dto.AdvertDto;
import uz.avalam.ussd.network.ApiService;
import uz.avalam.ussd.preferences.PreferencesService;
import uz.avalam.ussd.ui.base.BaseActivity;
import uz.avalam.ussd.util.AppUtil;

public class MainActivity extends BaseActivity {

    /**
     * These three fields are set by MainActivity_MembersInjector when
     * getActivityComponent().inject(this) runs in onCreate.
     */
    @Inject Retrofit retrofit;

    @Inject ApiService apiService;

    @Inject UzMobileDatabase uzMobileDatabase;

    @BindView(R.id.sl_advert) SliderLayout slAdvert;
    @BindView(R.id.tv_news) AppCompatTextView tvNews;
    @BindView(R.id.tv_help) AppCompatTextView tvHelp;
    @BindView(R.id.tv_megabyte) AppCompatTextView tvMegabyte;
    @BindView(R.id.tv_minute) AppCompatTextView tvMinute;
    @BindView(R.id.tv_sms) AppCompatTextView tvSms;
    @BindView(R.id.tv_tariff) AppCompatTextView tvTariff;

    /**
     * Not bound by ButterKnife because it lives in the menu's action view. It is set only in
     * onCreateOptionsMenu, and changeLanguage relies on that having run.
     */
    AppCompatTextView tvLang;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the four known company keys give a title; any other value leaves the title empty.
        String company = PreferencesService.getCompany(this);
        String title = "";
        if (company.equals("uzmobile")) {
            title = "Uzmobile";
        }
        if (company.equals("mobiuz")) {
            title = "MobiUz";
        }
        if (company.equals("beeline")) {
            title = "Beeline";
        }
        if (company.equals("ucell")) {
            title = "Ucell";
        }
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

       getSupportActionBar().setTitle(title);
        getSupportActionBar().setElevation(0);
        initAdvert();
    }

    @Override
    protected void onStop() {
        // Auto cycling stops before super.onStop and restarts in onResume, so the slider does not
        // run while the screen is hidden.
        slAdvert.stopAutoCycle();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        slAdvert.startAutoCycle();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The language label is found inside the action view of action_custom_button, not in the
        // activity layout.
        View view = menu.findItem(R.id.action_custom_button).getActionView();
        tvLang = view.findViewById(R.id.tv_lang);

        // The label names the language a tap switches to: "RU" while the app language is "uz",
        // "UZ" otherwise.
        if (PreferencesService.getAppLanguage(this).equals("uz")) {
            tvLang.setText("RU");
        } else {
            tvLang.setText("UZ");
        }

        tvLang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (PreferencesService.getAppLanguage(MainActivity.this).equals("uz")) {
                    changeLanguage("ru");
                } else {
                    changeLanguage("uz");
                }
            }
        });

        tvLang.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A long press shows the special_code string and the dealer entry's USSD code in a
                // dialog.
                String textToDisplay = "Dealer specialCode: " + getResources().getString(R.string.special_code) + "\nDealer ussdCode: " + AppUtil.getMobileDto().getDealerDto().getUssdCode();
                showAlertDialog(textToDisplay, false);
                return true;
            }
        });

        return true;
    }

    /**
     * Each advert becomes one slide. A null list adds no slides, but the slider is still
     * configured and started.
     */
    public void initAdvert(){
        List<AdvertDto> advertDtoList = AppUtil.getMobileDto().getAdvertDtoList();
        if (advertDtoList != null) {
            for (final AdvertDto advertDto : advertDtoList) {
                DefaultSliderView textSliderView = new DefaultSliderView(this);
                textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                    @Override
                    public void onSliderClick(BaseSliderView slider) {
                        slAdvert.startAutoCycle();
                        // Click targets are tried in order: phone number, then USSD code, then web
                        // site. The first non-empty one wins, and an advert with none of them does
                        // nothing.
                        if (advertDto.getPhoneNumber() != null && !advertDto.getPhoneNumber().isEmpty()) {
                            openCallView(advertDto.getPhoneNumber());
                        } else if (advertDto.getUssd() != null && !advertDto.getUssd().isEmpty()) {
                            // Unlike the help list, the code is not checked for a leading "*".
                            dialUssd(advertDto.getUssd());
                        } else if (advertDto.getWebSite() != null && !advertDto.getWebSite().isEmpty()) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                            browserIntent.setData(Uri.parse(advertDto.getWebSite()));
                            startActivity(browserIntent);
                        }
                    }
                });
                textSliderView.setScaleType(BaseSliderView.ScaleType.CenterCrop);
                // Only "ru" picks the Russian image URL; any other language uses the Uzbek one.
                if (PreferencesService.getAppLanguage(this).equals("ru")) {
                    textSliderView.image(advertDto.getPhotoRuUrl());
                } else {
                    textSliderView.image(advertDto.getPhotoUzUrl());
                }
                slAdvert.addSlider(textSliderView);
            }
        }
        slAdvert.setPresetTransformer(SliderLayout.Transformer.Default);
        slAdvert.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        slAdvert.startAutoCycle();
    }

    /**
     * Stores the language, applies it through setAppLanguage, then re-reads the language label and
     * every tile label from resources. Example: from "uz", a tap stores "ru" and the label becomes
     * "UZ".
     */
    public void changeLanguage(String language) {
        PreferencesService.setAppLanguage(MainActivity.this, language);
        setAppLanguage();
        if (PreferencesService.getAppLanguage(this).equals("uz")) {
            tvLang.setText("RU");
        } else {
            tvLang.setText("UZ");
        }
        tvNews.setText(getResources().getString(R.string.news));
        tvHelp.setText(getResources().getString(R.string.help));
        tvTariff.setText(getResources().getString(R.string.tariff));
        tvMegabyte.setText(getResources().getString(R.string.megabytes));
        tvMinute.setText(getResources().getString(R.string.minutes));
        tvSms.setText(getResources().getString(R.string.sms));
    }

    @OnClick(R.id.ll_news)
    void llNewsClick(View view) {
        // The news page depends on the company; for any other company the intent gets no data.
        Intent viewIntent =
                new Intent(Intent.ACTION_VIEW);
        String company = PreferencesService.getCompany(this);
        if (company.equals("uzmobile")) {
            viewIntent.setData(Uri.parse("https://uztelecom.uz/ru/novosti"));
        }
        if (company.equals("mobiuz")) {
            viewIntent.setData(Uri.parse("https://ums.uz/ru/news/"));
        }
        if (company.equals("beeline")) {
            viewIntent.setData(Uri.parse("https://beeline.uz/uz/events/news#mobile"));
        }
        if (company.equals("ucell")) {
            viewIntent.setData(Uri.parse("http://ucell.uz/uz/news"));
        }
        startActivity(viewIntent);
    }

    @OnClick(R.id.ll_help)
    void llHelpClick(View view) {
        // This and the following tile handlers each only call the matching open method.
        openHelpActivity();
    }

    @OnClick(R.id.ll_tariff)
    void llTariffClick(View view) {
        openTariffActivity();
    }

    @OnClick(R.id.ll_megabyte)
    void llMegabyteClick(View view) {
        openMegabyteActivity();
    }

    @OnClick(R.id.ll_minute)
    void llMinuteClick(View view) {
        openMinuteActivity();
    }

    @OnClick(R.id.ll_sms)
    void llSmsClick(View view) {
        openSmsActivity();
    }

}
