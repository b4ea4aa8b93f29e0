package uz.avalam.ussd;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;

import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.InfiniteViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import uz.avalam.ussd.ui.main.MainActivity;
import uz.avalam.ussd.ui.splash.SplashActivity;

/**
 * The README's start command (left out of the plain test run): launches the splash screen on the
 * backend stand-in, taps the operator named by -Doperator and prints what the main screen shows.
 */
public class AppLauncher extends AppTestSupport {

    @Test
    public void start() {
        String operator = System.getProperty("operator", "beeline");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(splash.getResources().getIdentifier("tv_" + operator, "id", splash.getPackageName())).performClick();

        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted(splash)) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started[0]).setup().get();

        System.out.println("Title: " + main.getSupportActionBar().getTitle());
        for (int id : new int[]{R.id.tv_news, R.id.tv_help, R.id.tv_tariff, R.id.tv_megabyte, R.id.tv_minute, R.id.tv_sms}) {
            System.out.println("Section: " + ((AppCompatTextView) main.findViewById(id)).getText());
        }
        InfiniteViewPager pager = main.findViewById(R.id.daimajia_slider_viewpager);
        System.out.println("Advert slides: " + ((InfinitePagerAdapter) pager.getAdapter()).getRealCount());
    }
}
