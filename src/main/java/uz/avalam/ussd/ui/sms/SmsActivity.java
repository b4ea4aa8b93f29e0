/*
 * Lists SMS packages taken from AppUtil.getMobileDto() and dials a package's USSD code when its
 * card is tapped. onCreate injects, binds the RecyclerView and sets up the action bar with a back
 * arrow and the sms title. It then builds the adapter. This screen makes no network request and
 * shows no spinner.
 */
package uz.avalam.ussd.ui.sms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uz.avalam.ussd.R;
import uz.avalam.ussd.dto.SmsPackageDto;
import uz.avalam.ussd.ui.base.BaseActivity;
import uz.avalam.ussd.util.AppUtil;

public class SmsActivity extends BaseActivity {

    LinearLayoutManager linearLayoutManager;
    RvSmsPackageListAdapter rvSmsPackageListAdapter;

    @BindView(R.id.rv_sms_package_list)
    RecyclerView rvSmsPackageList;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SmsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        setContentView(R.layout.activity_sms);
        // Binding must come before initRvSmsPackageList, which uses rvSmsPackageList.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.sms));

        getSupportActionBar().setElevation(0);

        initRvSmsPackageList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow acts as Back, and returning true marks the event as handled.
        onBackPressed();

        return true;
    }

    public void initRvSmsPackageList() {
        linearLayoutManager = new LinearLayoutManager(this);
        rvSmsPackageList.setLayoutManager(linearLayoutManager);
        // The package list is read once at creation.
        rvSmsPackageListAdapter = new RvSmsPackageListAdapter(this, AppUtil.getMobileDto().getSmsPackageDtoList(), new OnItemClickListener() {
            @Override
            public void onItemClick(SmsPackageDto smsPackageDto) {
                // The package's USSD code goes to dialUssd unchanged; notification links, by
                // contrast, get an encoded '#' appended.
                dialUssd(smsPackageDto.getUssdCode());
            }
        });
        rvSmsPackageList.setAdapter(rvSmsPackageListAdapter);
    }
}
