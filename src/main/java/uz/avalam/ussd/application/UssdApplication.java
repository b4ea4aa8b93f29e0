/*
 * Builds the Dagger application graph once per process in onCreate. On Android 8.0 and later it
 * also registers a notification channel with the id "notification", whose user-visible name comes
 * from a string resource.
 */
package uz.avalam.ussd.application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import uz.avalam.ussd.R;
import uz.avalam.ussd.injection.component.ApplicationComponent;
import uz.avalam.ussd.injection.component.DaggerApplicationComponent;
import uz.avalam.ussd.injection.module.ApplicationModule;

/**
 * Holds the application component that every screen builds its activity component from, and
 * creates the "notification" channel that FirebaseInstanceIDService posts to.
 */
public class UssdApplication extends Application {

    private ApplicationComponent applicationComponent;

    public static UssdApplication getApplication(Context context) {
        // Casts the application context, so this works only while the manifest names
        // UssdApplication as the app class. Every context of the app resolves to this one
        // instance.
        return (UssdApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("notification",
                    getResources().getString(R.string.notification), NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
