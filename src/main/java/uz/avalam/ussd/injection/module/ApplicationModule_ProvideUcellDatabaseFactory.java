/*
 * Exposes ApplicationModule.provideUcellDatabase through the Factory interface: get() sends the
 * held module to the static method, which calls it and null-checks the result. Holding no
 * instance, each get() builds a new Room database object.
 */
package uz.avalam.ussd.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.avalam.ussd.database.UcellDatabase;

public final class ApplicationModule_ProvideUcellDatabaseFactory implements Factory<UcellDatabase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUcellDatabaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UcellDatabase get() {
    return provideUcellDatabase(module);
  }

  public static ApplicationModule_ProvideUcellDatabaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideUcellDatabaseFactory(module);
  }

  public static UcellDatabase provideUcellDatabase(ApplicationModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUcellDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
