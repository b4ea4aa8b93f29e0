/*
 * Dagger members injector that fills MainActivity's three @Inject fields from their providers. On
 * every call, injectMembers asks each provider for a value, in the order Retrofit, ApiService,
 * database, and passes it to the matching static inject method. The fields are package-private, so
 * this class in the same package can assign them directly.
 */
package uz.avalam.ussd.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uz.avalam.ussd.database.UzMobileDatabase;
import uz.avalam.ussd.network.ApiService;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UzMobileDatabase> uzMobileDatabaseProvider;

  public MainActivity_MembersInjector(
      Provider<Retrofit> retrofitProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UzMobileDatabase> uzMobileDatabaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.uzMobileDatabaseProvider = uzMobileDatabaseProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the three providers.
   */
  public static MembersInjector<MainActivity> create(
      Provider<Retrofit> retrofitProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<UzMobileDatabase> uzMobileDatabaseProvider) {
    return new MainActivity_MembersInjector(
        retrofitProvider, apiServiceProvider, uzMobileDatabaseProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectRetrofit(instance, retrofitProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectUzMobileDatabase(instance, uzMobileDatabaseProvider.get());
  }

  /**
   * Each static injector assigns one field and can be called on its own, without the providers.
   */
  public static void injectRetrofit(MainActivity instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectApiService(MainActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectUzMobileDatabase(MainActivity instance, UzMobileDatabase uzMobileDatabase) {
    instance.uzMobileDatabase = uzMobileDatabase;
  }
}
