/*
 * Checks the SMS screen for one operator: package taps call their codes, and the old price is
 * struck through or hidden depending on its value.
 */
package uz.avalam.ussd.ui.sms;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import uz.avalam.ussd.AppTestSupport;
import uz.avalam.ussd.R;
import uz.avalam.ussd.preferences.PreferencesService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SmsActivityTest extends AppTestSupport {

    @Test
    public void aPackageTapDialsItsCode() throws Exception {
        grantCallPermissions();
        useOperator("beeline");
        SmsActivity sms = Robolectric.buildActivity(SmsActivity.class).setup().get();
        assertEquals("SMS", sms.getSupportActionBar().getTitle());

        // Row 0's code gets dealer code 55 before "%23", while row 1's code is called unchanged.
        click(row(sms.rvSmsPackageList, 0), R.id.ll_card);
        assertCall(sms, Intent.ACTION_CALL, "*110*5*1*55%23");
        click(row(sms.rvSmsPackageList, 1), R.id.ll_card);
        assertCall(sms, Intent.ACTION_CALL, "*110*5*2%23");
    }

    @Test
    public void theOldPriceIsStruckAndHiddenForEmptyAndZero() throws Exception {
        // Rows 0, 1 and 2 hold a zero, a real and an empty old price; with Uzbek chosen, prices
        // end in "so'm".
        useOperator("beeline");
        PreferencesService.setAppLanguage(RuntimeEnvironment.getApplication(), "uz");
        SmsActivity sms = Robolectric.buildActivity(SmsActivity.class).setup().get();

        View zero = row(sms.rvSmsPackageList, 0);
        View real = row(sms.rvSmsPackageList, 1);
        View empty = row(sms.rvSmsPackageList, 2);
        // A zero or empty old price must be GONE; a real one stays visible with
        // STRIKE_THRU_TEXT_FLAG set in its paint flags.
        assertEquals(View.GONE, zero.findViewById(R.id.tv_price_old).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.tv_price_old).getVisibility());
        TextView oldPrice = real.findViewById(R.id.tv_price_old);
        assertEquals(View.VISIBLE, oldPrice.getVisibility());
        assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("12 000 so'm", oldPrice.getText().toString());
        assertEquals("10 000 so'm", text(real, R.id.tv_price_new));
        assertEquals("500 SMS", text(real, R.id.tv_name));
    }
}
