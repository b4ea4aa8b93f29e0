/*
 * App-wide Dagger component over ApplicationModule; its singletons are shared with every
 * ActivityComponent created through plusActivityComponent.
 */
package uz.avalam.ussd.injection.component;

import javax.inject.Singleton;

import dagger.Component;

import uz.avalam.ussd.injection.module.ActivityModule;
import uz.avalam.ussd.injection.module.ApplicationModule;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    ActivityComponent plusActivityComponent(ActivityModule activityModule);
}
