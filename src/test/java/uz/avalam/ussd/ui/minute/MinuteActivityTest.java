/*
 * Checks the minute screen for one operator: three packages are listed, a row without an old price
 * hides that field, and a tap calls the code with dealer code 55 added before "%23".
 */
package uz.avalam.ussd.ui.minute;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import uz.avalam.ussd.AppTestSupport;
import uz.avalam.ussd.R;

import static org.junit.Assert.assertEquals;

public class MinuteActivityTest extends AppTestSupport {

    @Test
    public void listsTheMinutePackagesAndATapDialsTheCode() throws Exception {
        grantCallPermissions();
        useOperator("mobiuz");
        MinuteActivity minute = Robolectric.buildActivity(MinuteActivity.class).setup().get();
        assertEquals("Минуты", minute.getSupportActionBar().getTitle());
        assertEquals(3, minute.rvMinutePackageListAdapter.getItemCount());

        // Row 2 is the last package; its old price view is GONE and its call carries the dealer
        // code.
        View row = row(minute.rvMinutePackageList, 2);
        assertEquals("1000 минут", text(row, R.id.tv_name));
        assertEquals("45 000 сум", text(row, R.id.tv_price_new));
        assertEquals(View.GONE, row.findViewById(R.id.tv_price_old).getVisibility());
        click(row, R.id.ll_card);
        assertCall(minute, Intent.ACTION_CALL, "*111*4*3*55%23");
    }
}
