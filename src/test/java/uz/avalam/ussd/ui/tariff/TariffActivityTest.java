/*
 * Robolectric tests for the tariff list screen, run with Beeline as the chosen operator. The rows
 * are checked as laid out in the pager. "More" opens DescriptionActivity with the tariff's title
 * and raw description string. "Connect" opens a sheet whose show, buy and share entries lead to an
 * alert, a call intent and a share intent. The tests also check how rows adapt to dash prices and
 * to empty or dash second-minute values.
 */
package uz.avalam.ussd.ui.tariff;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import uz.avalam.ussd.AppTestSupport;
import uz.avalam.ussd.R;
import uz.avalam.ussd.ui.description.DescriptionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TariffActivityTest extends AppTestSupport {

    private TariffActivity startTariffs() throws Exception {
        // The operator is chosen before the activity is built, because the list is filled during
        // setup.
        useOperator("beeline");
        return Robolectric.buildActivity(TariffActivity.class).setup().get();
    }

    @Test
    public void moreOpensTheDescriptionAndConnectOffersBuyShowAndShare() throws Exception {
        // The call permission is granted first so the buy entry can issue ACTION_CALL.
        grantCallPermissions();
        TariffActivity tariffs = startTariffs();
        assertEquals("Тарифы", tariffs.getSupportActionBar().getTitle());
        View start = row(tariffs.rvpTariffList, 0);
        assertEquals("Старт", text(start, R.id.tv_name));
        assertEquals("29 000", text(start, R.id.tv_price));

        click(start, R.id.tv_more);
        Intent description = nextStarted(tariffs);
        assertStarted(DescriptionActivity.class, description);
        assertEquals("Старт", description.getStringExtra("title"));
        // The description travels unparsed, with rows joined by "|" and each label split from its
        // value by "$".
        assertEquals("Интернет$4 ГБ|Минуты$300|СМС$300", description.getStringExtra("description"));

        click(start, R.id.tv_connect);
        Dialog sheet = latestDialog();
        assertEquals("Переход на тариф", text(sheet.findViewById(R.id.tv_buy).getRootView(), R.id.tv_buy));
        sheet.findViewById(R.id.ll_show).performClick();
        assertEquals("BEELINE\nСтарт\nКод тарифа: *110*1*1*55#", alertMessage(tariffs));
        // The alert is closed so the next connect tap's sheet is the latest dialog.
        tariffs.closeAlertDialog();

        click(start, R.id.tv_connect);
        latestDialog().findViewById(R.id.ll_buy).performClick();
        // "%23" is the URI-encoded "#" that ends the USSD code in the tel: data.
        assertCall(tariffs, Intent.ACTION_CALL, "*110*1*1*55%23");

        click(row(tariffs.rvpTariffList, 1), R.id.tv_connect);
        latestDialog().findViewById(R.id.ll_share).performClick();
        Intent share = nextStarted(tariffs);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the start is checked, because the shared text goes on after the tariff code.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("BEELINE\nБизнес\nКод тарифа: *110*1*2#\n"));
    }

    @Test
    public void aDashPricedTariffShowsItsDescriptionRows() throws Exception {
        TariffActivity tariffs = startTariffs();
        // Row 3 is priced with a dash, so its payment block is hidden and its description rows are
        // shown instead. The third of its three rows holds the fee.
        View free = row(tariffs.rvpTariffList, 3);
        assertEquals(View.GONE, free.findViewById(R.id.ll_payment).getVisibility());
        LinearLayout content = free.findViewById(R.id.ll_content);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(3, content.getChildCount());
        assertEquals("Абонентская плата", text(content.getChildAt(2), R.id.tv_desc_1));
        assertEquals("39 000 сум", text(content.getChildAt(2), R.id.tv_desc_2));
    }

    @Test
    public void theSecondMinuteRowShowsOnlyForARealValueAndMultiTariffsAreBought() throws Exception {
        TariffActivity tariffs = startTariffs();
        View empty = row(tariffs.rvpTariffList, 0);
        View hundred = row(tariffs.rvpTariffList, 1);
        // Rows 0, 1 and 2 carry an empty, a "100" and a dash second-minute value. Only the real
        // number shows the row.
        View dash = row(tariffs.rvpTariffList, 2);
        assertEquals(View.GONE, empty.findViewById(R.id.ll_minute_2).getVisibility());
        assertEquals(View.VISIBLE, hundred.findViewById(R.id.ll_minute_2).getVisibility());
        assertEquals("100", text(hundred, R.id.tv_minute_2));
        assertEquals(View.GONE, dash.findViewById(R.id.ll_minute_2).getVisibility());

        assertEquals("Перейти на тариф", text(hundred, R.id.tv_connect));
        // A dash-priced row is labelled for buying, while a priced one is labelled for switching
        // tariff.
        assertEquals("Купить", text(dash, R.id.tv_connect));
    }
}
