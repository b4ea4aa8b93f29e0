/*
 * Checks the help list for one operator's data: its title, its five rows, and how a tap turns each
 * row into a call or a dial.
 */
package uz.avalam.ussd.ui.help;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import uz.avalam.ussd.AppTestSupport;
import uz.avalam.ussd.R;

import static org.junit.Assert.assertEquals;

public class HelpActivityTest extends AppTestSupport {

    @Test
    public void aCodeIsDialledWithTheDealerCodeOnlyAfterATrailingStarAndANumberIsCalled() throws Exception {
        grantCallPermissions();
        useOperator("uzmobile");
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals(help.getString(R.string.help), help.getSupportActionBar().getTitle());
        assertEquals(5, help.rvStandardUssdListAdapter.getItemCount());

        View row = row(help.rvStandardUssdList, 1);
        assertEquals("Остаток трафика", text(row, R.id.tv_name));
        assertEquals("*100*6*", text(row, R.id.tv_ussd_code));
        click(row, R.id.ll_card);
        assertCall(help, Intent.ACTION_CALL, "*100*6*55%23");

        click(row(help.rvStandardUssdList, 0), R.id.ll_card);
        assertCall(help, Intent.ACTION_CALL, "*100%23");

        click(row(help.rvStandardUssdList, 3), R.id.ll_card);
        assertCall(help, Intent.ACTION_DIAL, "1099");
    }
}
