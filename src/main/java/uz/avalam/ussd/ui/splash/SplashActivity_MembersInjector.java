/*
 * Fills SplashActivity's injected fields from five Dagger providers. injectMembers calls get on
 * each provider in field order and passes the result to the matching static inject method, which
 * writes the activity's package-private field directly. Those static methods can also set a single
 * field on their own, and create is a factory taking the same arguments as the constructor.
 */
package uz.avalam.ussd.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.avalam.ussd.database.BeelineDatabase;
import uz.avalam.ussd.database.MobiuzDatabase;
import uz.avalam.ussd.database.UcellDatabase;
import uz.avalam.ussd.database.UzMobileDatabase;
import uz.avalam.ussd.network.ApiService;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are kept instead of instances, so each injectMembers call asks them again; whether
   * the same object comes back depends on how that provider is bound.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BeelineDatabase> beelineDatabaseProvider;

  private final Provider<MobiuzDatabase> mobiuzDatabaseProvider;

  private final Provider<UcellDatabase> ucellDatabaseProvider;

  private final Provider<UzMobileDatabase> uzMobileDatabaseProvider;

  public SplashActivity_MembersInjector(Provider<ApiService> apiServiceProvider,
      Provider<BeelineDatabase> beelineDatabaseProvider,
      Provider<MobiuzDatabase> mobiuzDatabaseProvider,
      Provider<UcellDatabase> ucellDatabaseProvider,
      Provider<UzMobileDatabase> uzMobileDatabaseProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.beelineDatabaseProvider = beelineDatabaseProvider;
    this.mobiuzDatabaseProvider = mobiuzDatabaseProvider;
    this.ucellDatabaseProvider = ucellDatabaseProvider;
    this.uzMobileDatabaseProvider = uzMobileDatabaseProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<ApiService> apiServiceProvider,
      Provider<BeelineDatabase> beelineDatabaseProvider,
      Provider<MobiuzDatabase> mobiuzDatabaseProvider,
      Provider<UcellDatabase> ucellDatabaseProvider,
      Provider<UzMobileDatabase> uzMobileDatabaseProvider) {
    return new SplashActivity_MembersInjector(apiServiceProvider, beelineDatabaseProvider, mobiuzDatabaseProvider, ucellDatabaseProvider, uzMobileDatabaseProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The activity's fields stay null until this runs; getMainForMobile relies on apiService and
    // all four databases being set.
    injectApiService(instance, apiServiceProvider.get());
    injectBeelineDatabase(instance, beelineDatabaseProvider.get());
    injectMobiuzDatabase(instance, mobiuzDatabaseProvider.get());
    injectUcellDatabase(instance, ucellDatabaseProvider.get());
    injectUzMobileDatabase(instance, uzMobileDatabaseProvider.get());
  }

  public static void injectApiService(SplashActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectBeelineDatabase(SplashActivity instance,
      BeelineDatabase beelineDatabase) {
    instance.beelineDatabase = beelineDatabase;
  }

  public static void injectMobiuzDatabase(SplashActivity instance,
      MobiuzDatabase mobiuzDatabase) {
    instance.mobiuzDatabase = mobiuzDatabase;
  }

  public static void injectUcellDatabase(SplashActivity instance, UcellDatabase ucellDatabase) {
    instance.ucellDatabase = ucellDatabase;
  }

  public static void injectUzMobileDatabase(SplashActivity instance,
      UzMobileDatabase uzMobileDatabase) {
    instance.uzMobileDatabase = uzMobileDatabase;
  }
}
