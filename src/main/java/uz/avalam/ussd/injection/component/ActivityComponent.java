/*
 * Per-activity Dagger subcomponent built from ActivityModule, with one inject overload per screen
 * that fills that activity's @Inject fields from the shared application graph. An activity must
 * call its overload before reading those fields.
 */
package uz.avalam.ussd.injection.component;

import dagger.Subcomponent;

import uz.avalam.ussd.injection.module.ActivityModule;
import uz.avalam.ussd.injection.scope.PerActivity;
import uz.avalam.ussd.ui.description.DescriptionActivity;
import uz.avalam.ussd.ui.help.HelpActivity;
import uz.avalam.ussd.ui.main.MainActivity;
import uz.avalam.ussd.ui.megabyte.MegabyteActivity;
import uz.avalam.ussd.ui.minute.MinuteActivity;
import uz.avalam.ussd.ui.notification.NotificationActivity;
import uz.avalam.ussd.ui.sms.SmsActivity;
import uz.avalam.ussd.ui.splash.SplashActivity;
import uz.avalam.ussd.ui.tariff.TariffActivity;

@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * The overload is chosen by the argument's compile-time type, so each activity has to pass
     * itself as its own class.
     */
    void inject(SplashActivity splashActivity);

    void inject(MainActivity mainActivity);

    void inject(HelpActivity helpActivity);

    void inject(TariffActivity tariffActivity);

    void inject(MegabyteActivity megabyteActivity);

    void inject(MinuteActivity minuteActivity);

    void inject(SmsActivity smsActivity);

    void inject(NotificationActivity notificationActivity);

    void inject(DescriptionActivity descriptionActivity);
}
