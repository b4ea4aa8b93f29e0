/*
 * Screen that shows internet package groups. onCreate injects, sets the layout, binds views and
 * sets up the action bar, then builds the list. The adapter receives both the group list and the
 * full package list from AppUtil.getMobileDto(). Its two listeners decide what taps do: one opens
 * a description in the app language, the other dials a package's code through dialUssd. Up
 * navigation behaves like the back button.
 */
package uz.avalam.ussd.ui.megabyte;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uz.avalam.ussd.R;
import uz.avalam.ussd.dto.InternetPackageDto;
import uz.avalam.ussd.dto.InternetPackageGroupDto;
import uz.avalam.ussd.preferences.PreferencesService;
import uz.avalam.ussd.ui.base.BaseActivity;
import uz.avalam.ussd.util.AppUtil;

/**
 * Lists the internet package groups held by AppUtil.getMobileDto(), each with its packages. "More"
 * opens the group's description; tapping a package dials its code.
 */
public class MegabyteActivity extends BaseActivity {

    /**
     * Created fresh in initRvInternetPackageGroupList; a second call replaces both the manager and
     * the adapter.
     */
    LinearLayoutManager linearLayoutManager;
    RvInternetPackageGroupListAdapter rvInternetPackageGroupListAdapter;

    @BindView(R.id.rv_internet_package_group_list)
    RecyclerView rvInternetPackageGroupList;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MegabyteActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        setContentView(R.layout.activity_megabyte);
        // Must follow setContentView, since binding looks for rv_internet_package_group_list in
        // the content set there; the field stays null until this line.
        ButterKnife.bind(this);

        // getSupportActionBar() returns null when the theme has no action bar, so these calls need
        // a theme that provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.megabytes));

        // Elevation 0 removes the shadow under the action bar.
        getSupportActionBar().setElevation(0);

        // Runs last because it needs the RecyclerView bound above.
        initRvInternetPackageGroupList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the up event as handled after leaving the screen the same way back
        // does.
        onBackPressed();

        return true;
    }

    public void initRvInternetPackageGroupList() {
        linearLayoutManager = new LinearLayoutManager(this);
        rvInternetPackageGroupList.setLayoutManager(linearLayoutManager);
        // The adapter matches packages to groups by id, so both lists are taken from the same
        // mobile DTO.
        rvInternetPackageGroupListAdapter = new RvInternetPackageGroupListAdapter(
                this,
                AppUtil.getMobileDto().getInternetPackageGroupDtoList(),
                AppUtil.getMobileDto().getInternetPackageDtoList(),
                new OnItemClickListener1() {
                    @Override
                    public void onItemClick(InternetPackageGroupDto item) {
                        // "ru" shows the Russian name and description; any other language shows
                        // the Uzbek pair.
                        if (PreferencesService.getAppLanguage(MegabyteActivity.this).equals("ru")) {
                            openDescriptionActivity(item.getNameRu(), item.getDescriptionRu());
                        } else {
                            openDescriptionActivity(item.getNameUz(), item.getDescriptionUz());
                        }
                    }
                },
                new OnItemClickListener2() {
                    @Override
                    public void onItemClick(InternetPackageDto item) {
                        // The package's code is passed to dialUssd unchanged.
                        dialUssd(item.getUssdCode());
                    }
                }
        );
        rvInternetPackageGroupList.setAdapter(rvInternetPackageGroupListAdapter);
    }
}
