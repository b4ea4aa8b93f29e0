package uz.avalam.ussd.injection.module;

import android.app.Activity;

import dagger.Module;

/**
 * Module of the activity component; it holds the activity the component was made for.
 */
@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
