/*
 * Factory for PackageManager that delegates to the module, which returns the Application's package
 * manager. The module method is unscoped, so the module is asked again on each get. The static
 * helper throws a NullPointerException if the result is null.
 */
package uk.co.norralio.cyrilor;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePackageManagerFactory
    implements Factory<PackageManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePackageManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module);
  }

  public static ApplicationModule_ProvidePackageManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePackageManagerFactory(module);
  }

  public static PackageManager providePackageManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providePackageManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
