/*
 * Checks the megabyte screen: each group row lays out its packages, a package tap calls its code,
 * and "more" hands the group's title and encoded text to DescriptionActivity.
 */
package uz.avalam.ussd.ui.megabyte;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import uz.avalam.ussd.AppTestSupport;
import uz.avalam.ussd.R;
import uz.avalam.ussd.ui.description.DescriptionActivity;

import static org.junit.Assert.assertEquals;

public class MegabyteActivityTest extends AppTestSupport {

    @Test
    public void groupsHoldTheirPackagesMoreOpensTheDescriptionAndAPackageDials() throws Exception {
        grantCallPermissions();
        useOperator("ucell");
        MegabyteActivity megabyte = Robolectric.buildActivity(MegabyteActivity.class).setup().get();
        assertEquals("Мегабайты", megabyte.getSupportActionBar().getTitle());

        // Row 1 is the second group, and its two packages are inflated as child views of
        // ll_content rather than as a nested list.
        View group = row(megabyte.rvInternetPackageGroupList, 1);
        assertEquals("Суточные пакеты", text(group, R.id.tv_name));
        LinearLayout packages = group.findViewById(R.id.ll_content);
        assertEquals(2, packages.getChildCount());
        assertEquals("500 МБ", text(packages.getChildAt(0), R.id.tv_name));

        // Package 1's code is called as it is, while package 0's code gets dealer code 55 before
        // "%23"; child views in ll_content are clicked directly.
        click(packages.getChildAt(1), R.id.ll_card);
        assertCall(megabyte, Intent.ACTION_CALL, "*147*3*2%23");
        click(packages.getChildAt(0), R.id.ll_card);
        assertCall(megabyte, Intent.ACTION_CALL, "*147*3*1*55%23");

        // The description extra keeps the raw "$" and "|" encoding; DescriptionActivity decodes it
        // when it shows the text.
        click(group, R.id.tv_more);
        Intent description = nextStarted(megabyte);
        assertStarted(DescriptionActivity.class, description);
        assertEquals("Суточные пакеты", description.getStringExtra("title"));
        assertEquals("Срок действия$1 день|Скорость$без ограничений", description.getStringExtra("description"));
    }
}
