/*
 * Contract for the dialog, loading, finishing, dialer and screen-navigation methods that
 * BaseActivity implements for every screen built on it.
 */
package uz.avalam.ussd.ui.base;

public interface BaseActivityView {

    void initAlertDialog();

    /**
     * isCloseActivity decides whether confirming the message also finishes the current screen.
     */
    void showAlertDialog(final String message, final boolean isCloseActivity);

    void closeAlertDialog();

    void showLoading();

    void hideLoading();

    void closeCurrentActivity();

    void openCallView(String number);

    void openNotificationActivity();

    void openMainActivity();

    void openDescriptionActivity(String title, String description);

    void openHelpActivity();

    void openTariffActivity();

    void openMegabyteActivity();

    void openMinuteActivity();

    void openSmsActivity();
}
