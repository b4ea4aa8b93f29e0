/*
 * Exposes ApplicationModule.provideUzMobileDatabase through the Factory interface: get() sends the
 * stored module to the static method, which invokes it and null-checks the result. Because no
 * instance is held, every get() builds another Room database object.
 */
package uz.avalam.ussd.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.avalam.ussd.database.UzMobileDatabase;

public final class ApplicationModule_ProvideUzMobileDatabaseFactory implements Factory<UzMobileDatabase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUzMobileDatabaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UzMobileDatabase get() {
    return provideUzMobileDatabase(module);
  }

  public static ApplicationModule_ProvideUzMobileDatabaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideUzMobileDatabaseFactory(module);
  }

  public static UzMobileDatabase provideUzMobileDatabase(ApplicationModule instance) {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUzMobileDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
