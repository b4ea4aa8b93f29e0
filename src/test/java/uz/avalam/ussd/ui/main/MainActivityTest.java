/*
 * Checks the main screen for three operators. useOperator loads each operator's data before the
 * activity is built. The tests cover the title, the section buttons that open each screen, the
 * language toggle, the long press that shows the dealer codes, and the advert slider, whose slides
 * call, dial or open a site. Started intents come from the shadow queue one at a time, so each
 * click is followed directly by its assertion.
 */
package uz.avalam.ussd.ui.main;

import android.content.Intent;
import android.os.Looper;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.InfiniteViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import uz.avalam.ussd.AppTestSupport;
import uz.avalam.ussd.R;
import uz.avalam.ussd.preferences.PreferencesService;
import uz.avalam.ussd.ui.help.HelpActivity;
import uz.avalam.ussd.ui.megabyte.MegabyteActivity;
import uz.avalam.ussd.ui.minute.MinuteActivity;
import uz.avalam.ussd.ui.sms.SmsActivity;
import uz.avalam.ussd.ui.tariff.TariffActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestSupport {

    /**
     * The operator data must be in place before the activity is created; the extra idle runs
     * callbacks posted during setup.
     */
    private MainActivity startMain(String company) throws Exception {
        useOperator(company);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void showsTheOperatorTitleAndOpensEachSection() throws Exception {
        // The title comes from the operator data, and the retrofit and database fields are
        // expected to be filled by the time setup returns.
        MainActivity main = startMain("mobiuz");
        assertEquals("MobiUz", main.getSupportActionBar().getTitle());
        assertNotNull(main.retrofit);
        assertNotNull(main.uzMobileDatabase);

        click(main.getWindow().getDecorView(), R.id.ll_news);
        assertEquals("https://ums.uz/ru/news/", nextStarted(main).getDataString());

        // The two arrays pair by index: clicking sections[i] must start screens[i].
        int[] sections = {R.id.ll_help, R.id.ll_tariff, R.id.ll_megabyte, R.id.ll_minute, R.id.ll_sms};
        Class<?>[] screens = {HelpActivity.class, TariffActivity.class, MegabyteActivity.class, MinuteActivity.class, SmsActivity.class};
        for (int i = 0; i < sections.length; i++) {
            click(main.getWindow().getDecorView(), sections[i]);
            assertStarted(screens[i], nextStarted(main));
        }
    }

    @Test
    public void theLanguageButtonRelabelsTheScreenAndALongPressShowsTheDealerCodes() throws Exception {
        // The label names the language to switch to: "UZ" while Russian is shown. A tap stores
        // "uz" and relabels the sections in Uzbek, and a second tap returns them to Russian.
        MainActivity main = startMain("ucell");
        assertEquals("UZ", main.tvLang.getText().toString());

        main.tvLang.performClick();
        assertEquals("uz", PreferencesService.getAppLanguage(main));
        assertEquals("RU", main.tvLang.getText().toString());
        assertEquals("Yordam", main.tvHelp.getText().toString());
        assertEquals("Tariflar", main.tvTariff.getText().toString());
        assertEquals("Daqiqalar", main.tvMinute.getText().toString());

        main.tvLang.performClick();
        assertEquals("Помощь", main.tvHelp.getText().toString());
        assertEquals("Новости", main.tvNews.getText().toString());

        // A long press shows the shared alert dialog with the special code sent in useOperator and
        // the dealer's USSD code.
        main.tvLang.performLongClick();
        assertTrue(main.alertDialog.isShowing());
        assertEquals("Dealer specialCode: A1001\nDealer ussdCode: 55", alertMessage(main));
    }

    @Test
    public void advertTapsCallDialOrOpenTheSite() throws Exception {
        grantCallPermissions();
        MainActivity main = startMain("beeline");
        // The slider wraps its adapter in InfinitePagerAdapter so paging appears endless;
        // getRealAdapter reaches the three slides themselves.
        InfiniteViewPager pager = main.slAdvert.findViewById(R.id.daimajia_slider_viewpager);
        SliderAdapter slides = ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
        assertEquals(3, slides.getCount());

        // One slide of each kind: a phone number is dialled, a USSD code is called with dealer
        // code 55 before "%23", and a link opens with ACTION_VIEW.
        slides.getSliderView(0).getView().performClick();
        assertCall(main, Intent.ACTION_DIAL, "+998901234562");
        slides.getSliderView(1).getView().performClick();
        assertCall(main, Intent.ACTION_CALL, "*110*1*55%23");
        slides.getSliderView(2).getView().performClick();
        Intent site = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://beeline.uz", site.getDataString());
    }
}
