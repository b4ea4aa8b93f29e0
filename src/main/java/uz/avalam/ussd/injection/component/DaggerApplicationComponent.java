/*
 * Builds the application's object graph. The Builder takes a required ApplicationModule, and
 * initialize wraps each of its provider factories in a caching provider. Each
 * ActivityComponentImpl returned by plusActivityComponent fills an activity's injected fields from
 * those providers. The providers are the only shared state, so every activity injected through any
 * subcomponent gets the same Retrofit, ApiService and operator database objects. Nothing is built
 * until an inject call first asks a provider for its value.
 */
package uz.avalam.ussd.injection.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.avalam.ussd.database.BeelineDatabase;
import uz.avalam.ussd.database.MobiuzDatabase;
import uz.avalam.ussd.database.UcellDatabase;
import uz.avalam.ussd.database.UzMobileDatabase;
import uz.avalam.ussd.injection.module.ActivityModule;
import uz.avalam.ussd.injection.module.ApplicationModule;
import uz.avalam.ussd.injection.module.ApplicationModule_ProvideApiServiceFactory;
import uz.avalam.ussd.injection.module.ApplicationModule_ProvideBeelineDatabaseFactory;
import uz.avalam.ussd.injection.module.ApplicationModule_ProvideMobiuzDatabaseFactory;
import uz.avalam.ussd.injection.module.ApplicationModule_ProvideRetrofitFactory;
import uz.avalam.ussd.injection.module.ApplicationModule_ProvideUcellDatabaseFactory;
import uz.avalam.ussd.injection.module.ApplicationModule_ProvideUzMobileDatabaseFactory;
import uz.avalam.ussd.network.ApiService;
import uz.avalam.ussd.ui.description.DescriptionActivity;
import uz.avalam.ussd.ui.help.HelpActivity;
import uz.avalam.ussd.ui.main.MainActivity;
import uz.avalam.ussd.ui.main.MainActivity_MembersInjector;
import uz.avalam.ussd.ui.megabyte.MegabyteActivity;
import uz.avalam.ussd.ui.minute.MinuteActivity;
import uz.avalam.ussd.ui.notification.NotificationActivity;
import uz.avalam.ussd.ui.notification.NotificationActivity_MembersInjector;
import uz.avalam.ussd.ui.sms.SmsActivity;
import uz.avalam.ussd.ui.splash.SplashActivity;
import uz.avalam.ussd.ui.splash.SplashActivity_MembersInjector;
import uz.avalam.ussd.ui.tariff.TariffActivity;

/**
 * The component Dagger would generate for ApplicationComponent, written by hand because Dagger's
 * processor does not run in this build. The @Singleton bindings are held through DoubleCheck, so
 * each is built once per component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field is set once in initialize and read by the inner subcomponent through
   * DaggerApplicationComponent.this.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<BeelineDatabase> provideBeelineDatabaseProvider;

  private Provider<MobiuzDatabase> provideMobiuzDatabaseProvider;

  private Provider<UcellDatabase> provideUcellDatabaseProvider;

  private Provider<UzMobileDatabase> provideUzMobileDatabaseProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that a module
   * was supplied.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam) {

    initialize(applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam) {
    // DoubleCheck caches the first value the factory produces and returns that same object on
    // later get calls. Its locking keeps two threads from building two instances.
    this.provideRetrofitProvider = DoubleCheck.provider(ApplicationModule_ProvideRetrofitFactory.create(applicationModuleParam));
    this.provideApiServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideApiServiceFactory.create(applicationModuleParam));
    // Each operator database has its own cached provider, so SplashActivity and MainActivity end
    // up holding one shared UzMobileDatabase.
    this.provideBeelineDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideBeelineDatabaseFactory.create(applicationModuleParam));
    this.provideMobiuzDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideMobiuzDatabaseFactory.create(applicationModuleParam));
    this.provideUcellDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideUcellDatabaseFactory.create(applicationModuleParam));
    this.provideUzMobileDatabaseProvider = DoubleCheck.provider(ApplicationModule_ProvideUzMobileDatabaseFactory.create(applicationModuleParam));
  }

  @Override
  public ActivityComponent plusActivityComponent(ActivityModule activityModule) {
    // Throws NullPointerException for a null module. Each call returns a new subcomponent, but all
    // of them draw on this component's cached providers.
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  public static final class Builder {
    /**
     * Null until applicationModule is called; build refuses to proceed without it.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws at once on null, so the builder never stores a null module.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationModule if applicationModule was never
      // called.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }
  }

  /**
   * A non-static inner class, so its injectors read the parent's providers and share its
   * singletons.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private ActivityComponentImpl(ActivityModule activityModule) {

    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    // Activities with no @Inject members have nothing to set.
    @Override
    public void inject(HelpActivity helpActivity) {
    }

    @Override
    public void inject(TariffActivity tariffActivity) {
    }

    @Override
    public void inject(MegabyteActivity megabyteActivity) {
    }

    @Override
    public void inject(MinuteActivity minuteActivity) {
    }

    @Override
    public void inject(SmsActivity smsActivity) {
    }

    @Override
    public void inject(NotificationActivity notificationActivity) {
      injectNotificationActivity(notificationActivity);
    }

    @Override
    public void inject(DescriptionActivity descriptionActivity) {
    }

    /**
     * Sets five fields: the ApiService and all four operator databases. The first get on each
     * provider builds the object, and later activities reuse it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectApiService(instance, DaggerApplicationComponent.this.provideApiServiceProvider.get());
      SplashActivity_MembersInjector.injectBeelineDatabase(instance, DaggerApplicationComponent.this.provideBeelineDatabaseProvider.get());
      SplashActivity_MembersInjector.injectMobiuzDatabase(instance, DaggerApplicationComponent.this.provideMobiuzDatabaseProvider.get());
      SplashActivity_MembersInjector.injectUcellDatabase(instance, DaggerApplicationComponent.this.provideUcellDatabaseProvider.get());
      SplashActivity_MembersInjector.injectUzMobileDatabase(instance, DaggerApplicationComponent.this.provideUzMobileDatabaseProvider.get());
      // Returned for chaining; inject ignores the result and relies on the fields set in place.
      return instance;
    }

    /**
     * MainActivity receives Retrofit, ApiService and only the UzMobile database, the same
     * instances SplashActivity gets.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectRetrofit(instance, DaggerApplicationComponent.this.provideRetrofitProvider.get());
      MainActivity_MembersInjector.injectApiService(instance, DaggerApplicationComponent.this.provideApiServiceProvider.get());
      MainActivity_MembersInjector.injectUzMobileDatabase(instance, DaggerApplicationComponent.this.provideUzMobileDatabaseProvider.get());
      return instance;
    }

    /**
     * Only the ApiService is set, again the single cached instance shared with the other
     * activities.
     */
    private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
      NotificationActivity_MembersInjector.injectApiService(instance, DaggerApplicationComponent.this.provideApiServiceProvider.get());
      return instance;
    }
  }
}
