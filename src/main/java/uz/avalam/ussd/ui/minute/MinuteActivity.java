/*
 * Screen listing minute packages. onCreate injects, sets the layout, binds views and sets up the
 * action bar. initRvMinutePackageList then hands the package list from AppUtil.getMobileDto() to
 * an adapter whose listener dials the tapped package's code through dialUssd. Up navigation acts
 * like the back button.
 */
package uz.avalam.ussd.ui.minute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uz.avalam.ussd.R;
import uz.avalam.ussd.dto.MinutePackageDto;
import uz.avalam.ussd.ui.base.BaseActivity;
import uz.avalam.ussd.util.AppUtil;

/**
 * Lists the minute packages held by AppUtil.getMobileDto(). Tapping one dials its code.
 */
public class MinuteActivity extends BaseActivity {

    LinearLayoutManager linearLayoutManager;
    RvMinutePackageListAdapter rvMinutePackageListAdapter;

    @BindView(R.id.rv_minute_package_list)
    RecyclerView rvMinutePackageList;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MinuteActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        setContentView(R.layout.activity_minute);
        // Must follow setContentView, since rv_minute_package_list is looked up in the content set
        // there.
        ButterKnife.bind(this);

        // Needs a theme with an action bar; getSupportActionBar() returns null otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.minutes));

        getSupportActionBar().setElevation(0);

        // Runs last because it uses the bound RecyclerView.
        initRvMinutePackageList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Leaves the screen as back does; returning true marks the up event as handled.
        onBackPressed();

        return true;
    }

    public void initRvMinutePackageList() {
        linearLayoutManager = new LinearLayoutManager(this);
        rvMinutePackageList.setLayoutManager(linearLayoutManager);
        // The list is passed by reference, so the adapter reads whatever the mobile DTO holds at
        // that moment.
        rvMinutePackageListAdapter = new RvMinutePackageListAdapter(this, AppUtil.getMobileDto().getMinutePackageDtoList(), new OnItemClickListener() {
            @Override
            public void onItemClick(MinutePackageDto minutePackageDto) {
                // The stored code goes to dialUssd unchanged.
                dialUssd(minutePackageDto.getUssdCode());
            }
        });
        rvMinutePackageList.setAdapter(rvMinutePackageListAdapter);
    }
}
