/*
 * Shows notifications fetched from the server and reacts to taps on each row's button. onCreate
 * injects apiService, binds the views, sets up the action bar, builds the RecyclerView over an
 * empty list and then sends the request. The spinner runs from the request until either callback
 * fires. The adapter exists before the request, so a response only swaps its list and redraws.
 * Taps come back through OnItemClickListener and lead to one of three actions, chosen by the first
 * character of the item's link.
 */
package uz.avalam.ussd.ui.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.victor.loading.rotate.RotateLoading;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uz.avalam.ussd.R;
import uz.avalam.ussd.dto.NotificationDto;
import uz.avalam.ussd.network.ApiService;
import uz.avalam.ussd.ui.base.BaseActivity;
import uz.avalam.ussd.util.AppUtil;

public class NotificationActivity extends BaseActivity {

    LinearLayoutManager linearLayoutManager;
    RvNotificationListAdapter rvNotificationListAdapter;
    List<NotificationDto> notificationDtoList;

    @BindView(R.id.rv_notification_list)
    RecyclerView rvNotificationList;
    @BindView(R.id.rotate_loading)
    RotateLoading rotateLoading;

    @Inject
    ApiService apiService;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, NotificationActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so that the inflated layout picks it up.
        setTheme(R.style.NotificationTheme);

        // Injection has to come before getNotificationList, which reads apiService; without it the
        // call would use a null field.
        getActivityComponent().inject(this);

        setContentView(R.layout.activity_notification);
        // Binding fills rvNotificationList and rotateLoading, which initRvNotificationList and
        // showLoading then use, so it must run first.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.notification));

        getSupportActionBar().setElevation(0);

        initRvNotificationList();
        // The order matters: the adapter must exist before the response callback calls
        // setNotificationDtoList on it.
        getNotificationList();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow behaves like Back, and returning true marks the event as handled.
        onBackPressed();

        return true;
    }

    public void initRvNotificationList() {
        // The adapter starts with this empty list, so no rows appear until a non-empty response
        // arrives.
        notificationDtoList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this);
        rvNotificationList.setLayoutManager(linearLayoutManager);
        rvNotificationListAdapter = new RvNotificationListAdapter(
                this, notificationDtoList, new OnItemClickListener() {
            @Override
            public void onItemClick(NotificationDto notificationDto) {
                String subscribeButtonLink = notificationDto.getUssd();
                // The first symbol selects the action: USSD request, phone call or web link
                String firstSymbol = AppUtil.isEmpty(subscribeButtonLink) ? "" : subscribeButtonLink.substring(0, 1);
                // A missing link, or any first character other than '*', '+' or 'h', makes the
                // tap do nothing.
                if(firstSymbol.equals("*")) {
                    // The '#' is appended in percent-encoded form, so "*100" becomes "*100%23". It
                    // is stored with setUssd before checkPermission is called.
                    subscribeButtonLink += Uri.encode("#");
                    setUssd(subscribeButtonLink);
                    checkPermission();

                } else if(firstSymbol.equals("+")) {
                    // Links that start with '+' go whole to openCallView.
                    openCallView(subscribeButtonLink);

                } else if(firstSymbol.equals("h")) {
                    // Links that start with 'h' are opened as a URI with ACTION_VIEW.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(subscribeButtonLink));
                    startActivity(intent);
                }
            }
        });
        rvNotificationList.setAdapter(rvNotificationListAdapter);
    }

    public void updateNotificationList() {
        // Redraws every row, because the adapter gets a whole new list rather than item-level
        // changes.
        rvNotificationListAdapter.notifyDataSetChanged();
    }

    public void getNotificationList() {
        showLoading();

        // The request is keyed by the special_code string resource.
        String specialCode = getResources().getString(R.string.special_code);
        Call<List<NotificationDto>> call = apiService.getNotificationList(specialCode);
        // enqueue runs the call asynchronously, and Retrofit on Android delivers these callbacks
        // on the main thread, so views can be touched directly.
        call.enqueue(new Callback<List<NotificationDto>>() {
            @Override
            public void onResponse(@NonNull Call<List<NotificationDto>> call, @NonNull Response<List<NotificationDto>> response) {

                // The spinner stops on every response, including error status codes.
                hideLoading();

                List<NotificationDto> responseNotificationList = response.body();
                // A null body, which Retrofit returns for a non-2xx response, or an empty list
                // leaves the current list on screen; on first load that list is empty.
                if(responseNotificationList != null && responseNotificationList.size() > 0) {
                    rvNotificationListAdapter.setNotificationDtoList(responseNotificationList);
                    updateNotificationList();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<NotificationDto>> call, @NonNull Throwable t) {
                // On a network failure the spinner stops and nothing else changes; no retry is
                // made.
                hideLoading();
            }
        });
    }

    @Override
    public void showLoading() {
        rotateLoading.start();
    }

    @Override
    public void hideLoading() {
        // The check skips the stop when the animation is not running, for example on a second
        // hide.
        if (rotateLoading.isStart()) {
            rotateLoading.stop();
        }
    }
}
