/*
 * Wraps ApplicationModule.provideBeelineDatabase as a Factory: get() passes the held module to the
 * static method, which calls it and null-checks the result. This class keeps no instance, so every
 * get() builds a new Room database object.
 */
package uz.avalam.ussd.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.avalam.ussd.database.BeelineDatabase;

public final class ApplicationModule_ProvideBeelineDatabaseFactory implements Factory<BeelineDatabase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBeelineDatabaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BeelineDatabase get() {
    return provideBeelineDatabase(module);
  }

  public static ApplicationModule_ProvideBeelineDatabaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBeelineDatabaseFactory(module);
  }

  public static BeelineDatabase provideBeelineDatabase(ApplicationModule instance) {
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.provideBeelineDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
