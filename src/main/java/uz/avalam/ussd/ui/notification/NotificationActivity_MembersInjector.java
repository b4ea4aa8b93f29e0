/*
 * Fills NotificationActivity's apiService field from a Provider. create wraps a provider in an
 * injector. injectMembers asks the provider for a value on each call and passes it to
 * injectApiService, which writes the field.
 */
package uz.avalam.ussd.ui.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import uz.avalam.ussd.network.ApiService;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public NotificationActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<ApiService> apiServiceProvider) {
    return new NotificationActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(NotificationActivity instance, ApiService apiService) {
    // This is a direct field write, which requires apiService in the activity to be non-private.
    instance.apiService = apiService;
  }
}
