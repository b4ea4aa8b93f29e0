/*
 * Help screen that lists the operator's standard USSD codes taken from AppUtil.getMobileDto() and
 * acts on a tapped entry. The adapter reports taps through OnItemClickListener. The activity then
 * either dials the code as USSD or opens the call view, using inherited helpers.
 */
package uz.avalam.ussd.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import uz.avalam.ussd.R;
import uz.avalam.ussd.dto.StandardUssdDto;
import uz.avalam.ussd.ui.base.BaseActivity;
import uz.avalam.ussd.util.AppUtil;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.rv_standard_ussd_list) RecyclerView rvStandardUssdList;

    RvStandardUssdListAdapter rvStandardUssdListAdapter;

    LinearLayoutManager linearLayoutManager;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, HelpActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_help);
        // Binding comes after setContentView, and initRvStandardUssdList runs after binding
        // because it needs rvStandardUssdList.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.help));
        getSupportActionBar().setElevation(0);

        initRvStandardUssdList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    public void initRvStandardUssdList(){
        // A vertical linear layout manager is attached before the adapter is set.
        linearLayoutManager = new LinearLayoutManager(this);
        rvStandardUssdList.setLayoutManager(linearLayoutManager);
        rvStandardUssdListAdapter = new RvStandardUssdListAdapter(this, AppUtil
                .getMobileDto()
                .getStandardUssdDtoList(), new OnItemClickListener() {
            @Override
            public void onItemClick(StandardUssdDto standardUssdDto) {
                // Only the first character decides: "*100#" goes to dialUssd, while any code not
                // starting with "*", such as "1010", opens the call view.
                String ussd = standardUssdDto.getUssdCode();
                String firstSymbol = ussd.substring(0, 1);
                if (firstSymbol.equals("*")) {
                    dialUssd(ussd);
                } else {
                    openCallView(ussd);
                }
            }
        });
        rvStandardUssdList.setAdapter(rvStandardUssdListAdapter);
    }
}
