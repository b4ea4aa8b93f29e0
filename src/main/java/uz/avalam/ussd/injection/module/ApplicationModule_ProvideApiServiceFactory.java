/*
 * Adapts ApplicationModule.provideApiService to the Factory interface: get() forwards to the
 * static provideApiService, which calls the module and rejects a null result. No instance is kept
 * here, so each get() runs the module method again.
 */
package uz.avalam.ussd.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.avalam.ussd.network.ApiService;

public final class ApplicationModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    return provideApiService(module);
  }

  public static ApplicationModule_ProvideApiServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApiServiceFactory(module);
  }

  public static ApiService provideApiService(ApplicationModule instance) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
