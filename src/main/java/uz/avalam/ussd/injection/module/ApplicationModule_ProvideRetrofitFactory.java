/*
 * Supplies the Retrofit instance that ApplicationModule builds. Each get() call goes through the
 * static provideRetrofit, which asks the module again on every call and raises an error with the
 * quoted message if the module returns null.
 */
package uz.avalam.ussd.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here, so any sharing of one Retrofit instance is decided by the module or
    // by the component that holds this factory.
    return provideRetrofit(module);
  }

  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit provideRetrofit(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
