/*
 * Wraps ApplicationModule.provideMobiuzDatabase as a Factory: get() hands the stored module to the
 * static method, which calls it and null-checks the result. Nothing is cached here, so every get()
 * builds a new Room database object.
 */
package uz.avalam.ussd.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.avalam.ussd.database.MobiuzDatabase;

public final class ApplicationModule_ProvideMobiuzDatabaseFactory implements Factory<MobiuzDatabase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMobiuzDatabaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MobiuzDatabase get() {
    return provideMobiuzDatabase(module);
  }

  public static ApplicationModule_ProvideMobiuzDatabaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMobiuzDatabaseFactory(module);
  }

  public static MobiuzDatabase provideMobiuzDatabase(ApplicationModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMobiuzDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
