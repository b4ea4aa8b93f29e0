/*
 * Base activity for the app's screens: it themes itself from the saved carrier, builds the
 * dependency injection components, and implements the shared dialog, loading and navigation
 * methods of BaseActivityView. USSD dialing runs through the ussd field. dialUssd, or the buy
 * option of showMenu, stores a code, then checkPermission asks for the call and phone-state
 * permissions one at a time, and onRequestPermissionsResult re-enters it after each grant. Once
 * both are held it shows a SIM chooser when exactly two subscriptions are active, or else calls
 * straight away.
 */
package uz.avalam.ussd.ui.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;

import uz.avalam.ussd.R;
import uz.avalam.ussd.application.UssdApplication;
import uz.avalam.ussd.injection.component.ActivityComponent;
import uz.avalam.ussd.injection.component.ApplicationComponent;
import uz.avalam.ussd.injection.module.ActivityModule;
import uz.avalam.ussd.preferences.PreferencesService;
import uz.avalam.ussd.ui.description.DescriptionActivity;
import uz.avalam.ussd.ui.help.HelpActivity;
import uz.avalam.ussd.ui.main.MainActivity;
import uz.avalam.ussd.ui.megabyte.MegabyteActivity;
import uz.avalam.ussd.ui.minute.MinuteActivity;
import uz.avalam.ussd.ui.notification.NotificationActivity;
import uz.avalam.ussd.ui.sms.SmsActivity;
import uz.avalam.ussd.ui.tariff.TariffActivity;
import uz.avalam.ussd.util.AppUtil;

public class BaseActivity extends AppCompatActivity implements BaseActivityView {

    /**
     * Both components are set only in onCreate, so a subclass can use them in its own onCreate
     * once it has called super.
     */
    public ActivityComponent activityComponent;
    public ApplicationComponent applicationComponent;

    /**
     * Holds the latest dialog from showAlertDialog, so only one message is shown at a time.
     */
    public AlertDialog alertDialog;
    public ProgressDialog progressDialog;

    /**
     * Pending code for the tel: URI. It is set before checkPermission and read only when the call
     * intent is built, so it must outlive the permission round trip.
     */
    public String ussd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is in place when the window and views
        // are created. A value matching none of the four names keeps the theme declared for the
        // activity.
        String company = PreferencesService.getCompany(BaseActivity.this);

        if (company.equals("uzmobile")) {
            setTheme(R.style.UzmobileTheme);
        }
        if (company.equals("mobiuz")) {
            setTheme(R.style.MobiuzTheme);
        }
        if (company.equals("beeline")) {
            setTheme(R.style.BeelineTheme);
        }
        if (company.equals("ucell")) {
            setTheme(R.style.UcellTheme);
        }
        super.onCreate(savedInstanceState);
        applicationComponent = UssdApplication.getApplication(this).getApplicationComponent();
        // Each activity gets its own ActivityComponent, built from the shared application
        // component and a module holding this activity.
        activityComponent = applicationComponent.plusActivityComponent(new ActivityModule(this));

        // Gives alertDialog a non-null value, because showAlertDialog calls isShowing on it
        // without a null check.
        initAlertDialog();
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public void initAlertDialog() {
        alertDialog = new AlertDialog.Builder(this).create();
    }

    /**
     * Error chiqarish uchun OK buttoni bosilganda modalni yopadi
     * */
    @Override
    public void showAlertDialog(final String message,final boolean isCloseActivity) {
        // A call made while a message is already on screen is dropped rather than queued, so the
        // first message stays.
        if (!alertDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("OK", null);

            alertDialog = builder.create();

            // Setting the listener on the button once the dialog is shown replaces the dialog's
            // own handler, so the button no longer dismisses by itself. closeAlertDialog does
            // that, then the activity finishes when isCloseActivity is true. With
            // setCancelable(false), this button is the only way out.
            alertDialog.setOnShowListener(dialog -> {
                Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(v -> {
                    closeAlertDialog();
                    if (isCloseActivity) {
                        closeCurrentActivity();
                    }
                });
            });

            alertDialog.show();
        }
    }

    @Override
    public void closeAlertDialog() {
        // Does nothing when no dialog exists or it is already hidden.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Each call creates a new indeterminate dialog and overwrites the field, so hideLoading
        // reaches only the most recent one.
        progressDialog = ProgressDialog.show(
                this,
                "",
                "Загрузка...",
                true
        );
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    /**
     * Set current application language
     * */
    public void setAppLanguage() {
        // Changes both the JVM default locale and the base context's resource configuration. Only
        // resources read after the call use the new language, so views already inflated keep their
        // old text.
        Resources res = getBaseContext().getResources();

        String appLocale = PreferencesService.getAppLanguage(getApplicationContext());
        // The saved value is used as a language code with no country part.
        Locale locale = new Locale(appLocale);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        res.updateConfiguration(configuration, res.getDisplayMetrics());
    }

    /**
     * Close current Activity
     * */
    @Override
    public void closeCurrentActivity() {
        // finish ends only this activity; the screen below it on the back stack comes back.
        finish();
    }

    /**
     * Opens the dialer with the given phone number
     *
     * @param number the phone number
     * */
    @Override
    public void openCallView(String number) {
        // ACTION_DIAL only fills in the dialer and the user still presses call. So no CALL_PHONE
        // permission is needed here, unlike the ACTION_CALL intents further down.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    /**
     * Open NotificationActivity
     * */
    @Override
    public void openNotificationActivity() {
        // Each open method starts its target through that activity's getStartIntent and leaves
        // this one on the back stack.
        startActivity(NotificationActivity.getStartIntent(this));
    }

    /**
     * Navigate to MainActivity
     * */
    @Override
    public void openMainActivity() {
        startActivity(MainActivity.getStartIntent(this));
    }

    /**
     * Navigate to DescriptionActivity
     *
     * @param title the new title
     * @param description the new description
     * */
    @Override
    public void openDescriptionActivity(String title, String description) {
        // Nulls become empty strings, so DescriptionActivity always receives both extras as
        // strings.
        if (title == null) {
            title = "";
        }
        if (description == null) {
            description = "";
        }
        Intent intent = DescriptionActivity.getStartIntent(this);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        startActivity(intent);
    }

    /**
     * Navigate to HelpActivity
     * */
    @Override
    public void openHelpActivity() {
        startActivity(HelpActivity.getStartIntent(this));
    }

    @Override
    public void openTariffActivity() {
        startActivity(TariffActivity.getStartIntent(this));
    }

    @Override
    public void openMegabyteActivity() {
        startActivity(MegabyteActivity.getStartIntent(this));
    }

    @Override
    public void openMinuteActivity() {
        startActivity(MinuteActivity.getStartIntent(this));
    }

    @Override
    public void openSmsActivity() {
        startActivity(SmsActivity.getStartIntent(this));
    }

    /**
     * Must run before checkPermission, which reaches the stored code only after the permission and
     * SIM steps.
     */
    public void setUssd(String ussd) {
        this.ussd = ussd;
    }

    /**
     * Dials a USSD code, adding the dealer code to one that ends in "*"; the dealer code is read
     * anew on each tap.
     */
    public void dialUssd(String ussdCode) {
        // ussdCode must be non-empty, because its last character is read next.
        String dealerUssd = AppUtil.getMobileDto().getDealerDto().getUssdCode();

        // A code ending with "*" expects the dealer code to be appended
        String lastSymbol = ussdCode.substring(ussdCode.length() - 1);
        // With a dealer code of 45, "*100*" becomes "*100*45%23" and "*100" becomes "*100%23".
        // Uri.encode turns "#" into "%23" so the tel: URI does not treat it as the start of a
        // fragment.
        if(lastSymbol.equals("*")) {
            ussdCode += dealerUssd + Uri.encode("#");
        } else {
            ussdCode += Uri.encode("#");
        }
        setUssd(ussdCode);
        checkPermission();
    }

    public void checkPermission() {
       // Before Marshmallow there are no runtime permissions, so the call goes straight out on the
       // default SIM. The SIM chooser is only offered from Marshmallow on.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               // The two permissions are asked one per pass: code 100 for calling, then code 200
               // for phone state. onRequestPermissionsResult calls this method again after each
               // grant, so a user who grants both sees two prompts before the call. A denial ends
               // the chain without dialing.
               if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                   ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 100);
               } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                   ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 200);
               } else {
                   // Both lists are read only after READ_PHONE_STATE is held, which
                   // getActiveSubscriptionInfoList needs.
                   TelecomManager manager = (TelecomManager) getSystemService(TELECOM_SERVICE);
                   List<PhoneAccountHandle> phoneAccountHandleList = manager.getCallCapablePhoneAccounts();
                   List<SubscriptionInfo> simCardInfoList = SubscriptionManager.from(this).getActiveSubscriptionInfoList();
                   // The list is null when no SIM card is active
                   if (simCardInfoList != null && simCardInfoList.size() == 2) {
                       String firstSimCard = simCardInfoList.get(0).getCarrierName().toString();
                       String secondSimCard = simCardInfoList.get(1).getCarrierName().toString();

                       AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(this);
                       // The two rows show the carrier names in subscription order, so row 0 is
                       // the first active subscription.
                       View mInflateView = getLayoutInflater().inflate(R.layout.menu_view_1, null);
                       mInflateView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                       LinearLayout mSim0 = mInflateView.findViewById(R.id.ll_sim_0);
                       LinearLayout mSim1 = mInflateView.findViewById(R.id.ll_sim_1);
                       AppCompatTextView mTextSim0 = mInflateView.findViewById(R.id.tv_sim_0);
                       AppCompatTextView mTextSim1 = mInflateView.findViewById(R.id.tv_sim_1);
                       mTextSim0.setText(firstSimCard);
                       mTextSim1.setText(secondSimCard);
                       mAlertDialogBuilder.setView(mInflateView);

                       final AlertDialog mAlertDialog = mAlertDialogBuilder.create();

                       // The call-capable account list is separate from the subscription list used
                       // for the labels, so the tapped SIM's own account is looked up in it.
                       mSim0.setOnClickListener(v -> {
                           mAlertDialog.dismiss();
                           sendUssdViaSpecialSimCard(phoneAccountHandleList, phoneAccountIndex(phoneAccountHandleList, simCardInfoList.get(0)));
                       });

                       mSim1.setOnClickListener(v -> {
                           mAlertDialog.dismiss();
                           sendUssdViaSpecialSimCard(phoneAccountHandleList, phoneAccountIndex(phoneAccountHandleList, simCardInfoList.get(1)));
                       });

                       // The window exists once create has run. The transparent background drops
                       // the default dialog frame around the inflated layout, and BOTTOM pins the
                       // chooser to the lower edge of the screen.
                       mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                       mAlertDialog.getWindow().setGravity(Gravity.BOTTOM);
                       mAlertDialog.show();

                   } else {
                       sendUssdViaStandardSimCard();
                   }
               }
           } else {
               sendUssdViaStandardSimCard();
           }
       } else {
           sendUssdViaStandardSimCard();
       }
    }

    // Send call through the chosen SIM card when there are two SIM cards
    public void sendUssdViaSpecialSimCard(List<PhoneAccountHandle> phoneAccountHandleList, int accountIndex) {
        // Only the Marshmallow branch of checkPermission calls this, so the check passes there; on
        // an older version the method would start nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussd));
            // The account selects the SIM that places the call. Without an account (-1) the
            // system picks the SIM.
            intent.putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, accountIndex < 0 ? null : phoneAccountHandleList.get(accountIndex));
            startActivity(intent);
        }
    }

    // Index of the SIM's call account, whose id is the SIM's ICCID or subscription id, or -1
    private static int phoneAccountIndex(List<PhoneAccountHandle> phoneAccountHandleList, SubscriptionInfo simCard) {
        // Returns the first match in list order. For example, a subscription id of 3 matches an
        // account whose id is "3".
        for (int i = 0; i < phoneAccountHandleList.size(); i++) {
            String id = phoneAccountHandleList.get(i).getId();
            if (id.equals(simCard.getIccId()) || id.equals(String.valueOf(simCard.getSubscriptionId())))
                return i;
        }
        return -1;
    }

    // Send call when there is one SIM card
    public void sendUssdViaStandardSimCard() {
        // ACTION_CALL dials at once and relies on the CALL_PHONE permission checked in
        // checkPermission, or granted at install time before Marshmallow.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussd)));
    }

    /**
     * paket labels the buy row, and description backs both the detail alert and the shared text.
     * ussd is the code to dial.
     */
    public void showMenu(String paket, String description, String ussd) {
        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(this);
        View mInflateView = getLayoutInflater().inflate(R.layout.menu_view_2, null);
        mInflateView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout mBuy = mInflateView.findViewById(R.id.ll_buy);
        LinearLayout mShow = mInflateView.findViewById(R.id.ll_show);
        LinearLayout mShare = mInflateView.findViewById(R.id.ll_share);
        AppCompatTextView mText = mInflateView.findViewById(R.id.tv_buy);
        mText.setText(paket);
        mAlertDialogBuilder.setView(mInflateView);

        final AlertDialog mAlertDialog = mAlertDialogBuilder.create();

        mBuy.setOnClickListener(v -> {
            mAlertDialog.dismiss();
           // Unlike dialUssd, the code is stored as given, with no dealer code or "#" added, so
           // callers pass a finished code.
           setUssd(ussd);
           checkPermission();
        });

        mShow.setOnClickListener(v -> {
            mAlertDialog.dismiss();
            // false keeps this activity open after the detail alert is confirmed.
            showAlertDialog(description, false);
        });

        mShare.setOnClickListener(v -> {
            mAlertDialog.dismiss();
            // The shared text is the description, a line break, then the localized link label and
            // the store address.
            String shareString = description + "\n" + getResources().getString(R.string.app_link) + ": https://play.google.com/store/apps/details?id=uz.avalam.bss";
            mAlertDialog.dismiss();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareString);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        });

        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAlertDialog.getWindow().setGravity(Gravity.BOTTOM);

        mAlertDialog.show();
    }

    public void showRateUsMenu() {
        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(this);
        View mInflateView = getLayoutInflater().inflate(R.layout.menu_view_3, null);
        mInflateView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        AppCompatTextView mYes = mInflateView.findViewById(R.id.tv_rate_yes);
        AppCompatTextView mNo = mInflateView.findViewById(R.id.tv_rate_no);
        mAlertDialogBuilder.setView(mInflateView);

        final AlertDialog mAlertDialog = mAlertDialogBuilder.create();

        // Not cancelable, so back or a tap outside does not close it; only the two buttons do.
        mAlertDialog.setCancelable(false);

        mYes.setOnClickListener(v -> {
            mAlertDialog.dismiss();
            // The market: scheme needs a store app. If none handles it, startActivity throws
            // ActivityNotFoundException and the web address opens instead.
            final Uri uri = Uri.parse("market://details?id=" + getPackageName());
            final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // These flags open the store in a separate task that is not kept in history, so it
            // does not stay on this app's back stack.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });

        mNo.setOnClickListener(v -> {
            mAlertDialog.dismiss();
        });

        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAlertDialog.getWindow().setGravity(Gravity.CENTER);

        mAlertDialog.show();
    }

    public void showMainMenu() {
        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(this);
        View mInflateView = getLayoutInflater().inflate(R.layout.menu_view_4, null);
        mInflateView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout mRate = mInflateView.findViewById(R.id.ll_rate);
        LinearLayout mNotification = mInflateView.findViewById(R.id.ll_notification);
        LinearLayout mTelegram = mInflateView.findViewById(R.id.ll_telegram);
        LinearLayout mShare = mInflateView.findViewById(R.id.ll_share);
        LinearLayout mDevContact = mInflateView.findViewById(R.id.ll_dev_contact);
        mAlertDialogBuilder.setView(mInflateView);

        final AlertDialog mAlertDialog = mAlertDialogBuilder.create();

        // Same store flow as the yes button of showRateUsMenu, with the same web fallback.
        mRate.setOnClickListener(v -> {
            mAlertDialog.dismiss();
            final Uri uri = Uri.parse("market://details?id=" + getPackageName());
            final Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
               startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });

        // The menu is dismissed before navigating, so it is not left behind the new screen.
        mNotification.setOnClickListener(v -> {
            mAlertDialog.dismiss();
            openNotificationActivity();
        });

        // With no saved channel link the tap is ignored and the menu stays open. Otherwise the
        // link is opened with ACTION_VIEW by whatever app handles it.
        mTelegram.setOnClickListener(v -> {
            String telegramChannel = PreferencesService.getTelegramChannel(BaseActivity.this);
            if (!AppUtil.isEmpty(telegramChannel)) {
                mAlertDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(telegramChannel));
                startActivity(intent);
            }
        });

        // Shares only the localized label and the store address, with no package description.
        mShare.setOnClickListener(v -> {
            mAlertDialog.dismiss();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_link) + ": https://play.google.com/store/apps/details?id=uz.avalam.bss");
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        });

        // The menu closes even when no developer number is saved. The dialer only opens for a
        // non-empty number.
        mDevContact.setOnClickListener(v -> {
            mAlertDialog.dismiss();

            String number = PreferencesService.getDevContact(BaseActivity.this);
            if (!AppUtil.isEmpty(number)) {
                openCallView(number);
            }
        });

        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // CENTER places this menu mid-screen, unlike the bottom-pinned buy and SIM menus.
        mAlertDialog.getWindow().setGravity(Gravity.CENTER);

        mAlertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // grantResults is empty when the request was interrupted
        if (requestCode == 100) {
            // Both request codes lead back to checkPermission. It either asks for the next missing
            // permission or moves on to the SIM step with the stored ussd.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermission();
            }
        }
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkPermission();
            }
        }
    }
}
