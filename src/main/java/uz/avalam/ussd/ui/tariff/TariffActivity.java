/*
 * Screen that lists the tariffs from AppUtil.getMobileDto() in a horizontal RecyclerViewPager and
 * reacts to the two card actions. onCreate injects dependencies, sets the layout, binds the pager
 * and configures the action bar, then initRvTariffList builds the adapter. The "more" action opens
 * a description of the item in the saved language. The connect action assembles a USSD code for
 * dialing, a readable copy of it and a message, then passes them to showMenu.
 */
package uz.avalam.ussd.ui.tariff;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import uz.avalam.ussd.R;
import uz.avalam.ussd.dto.TariffDto;
import uz.avalam.ussd.preferences.PreferencesService;
import uz.avalam.ussd.ui.base.BaseActivity;
import uz.avalam.ussd.util.AppUtil;

public class TariffActivity extends BaseActivity {

    @BindView(R.id.rvp_tariff_list)
    RecyclerViewPager rvpTariffList;

    LinearLayoutManager linearLayoutManager;

    RvpTariffListAdapter rvpTariffListAdapter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, TariffActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        setContentView(R.layout.activity_tariff);
        // Must follow setContentView, since binding looks up rvpTariffList in the layout just set.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.tariff));
        getSupportActionBar().setElevation(0);

        initRvTariffList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back key and reports the event as handled.
        onBackPressed();
        return true;
    }

    public void initRvTariffList() {
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvpTariffList.setLayoutManager(linearLayoutManager);

        rvpTariffListAdapter = new RvpTariffListAdapter(
                this,
                AppUtil.getMobileDto().getTariffDtoList(),
                new OnItemClickListener1() {
                    @Override
                    public void onItemClick(TariffDto item) {
                        if (PreferencesService.getAppLanguage(TariffActivity.this).equals("ru")) {
                            openDescriptionActivity(item.getNameRu(), item.getDescriptionRu());
                        } else {
                            openDescriptionActivity(item.getNameUz(), item.getDescriptionUz());
                        }
                    }
                },
                new OnItemClickListener2() {
                    @Override
                    public void onItemClick(TariffDto item) {
                        String dealerUssd = AppUtil.getMobileDto().getDealerDto().getUssdCode();
                        String ussdCode = item.getUssdCode();
                        // Two copies are built: ussdCode gets "#" URL-encoded (as %23) for
                        // dialing, and shownUssdCode keeps a literal "#" for display.
                        String shownUssdCode = item.getUssdCode();

                        // The code must be non-empty, or substring throws. Example: code "*100*"
                        // with dealer code "7" ends in "*", giving "*100*7%23" to dial and
                        // "*100*7#" to show; code "*100" gives "*100%23" and "*100#".
                        if (ussdCode.substring(ussdCode.length() - 1).equals("*")) {
                            ussdCode += dealerUssd + Uri.encode("#");
                            shownUssdCode += dealerUssd + "#";
                        } else {
                            ussdCode += Uri.encode("#");
                            shownUssdCode += "#";
                        }

                        String title = getResources().getString(R.string.apply_tariff_2);
                        String message = PreferencesService.getCompany(TariffActivity.this) + "\n";

                        if (PreferencesService.getAppLanguage(TariffActivity.this).equals("ru")) {
                            // toUpperCase applies only to the company line, since message holds
                            // just that line at this point; the item name and code label keep
                            // their case.
                            message = message.toUpperCase() + item.getNameRu() + "\n" + getResources().getString(R.string.tariff_code) + ": ";
                        } else {
                            message = message.toUpperCase() + item.getNameUz() + "\n" + getResources().getString(R.string.tariff_code) + ": ";
                        }

                        message += shownUssdCode;

                        // showMenu receives the encoded code, while the message the user reads
                        // carries only the readable copy.
                        showMenu(title, message, ussdCode);
                    }
                }
        );
        rvpTariffList.setAdapter(rvpTariffListAdapter);
    }
}
