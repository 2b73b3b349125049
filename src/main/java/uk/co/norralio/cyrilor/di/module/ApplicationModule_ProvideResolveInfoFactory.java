/*
 * Supplies a ResolveInfoService by fetching a PackageManager and a package-name String from their
 * providers and passing both to the module's provideResolveInfo method. Each get() call repeats
 * both lookups and the module call, and a null result is rejected with an exception.
 */
package uk.co.norralio.cyrilor.di.module;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.resolveinfo.ResolveInfoService;

public final class ApplicationModule_ProvideResolveInfoFactory implements Factory<ResolveInfoService> {
  private final ApplicationModule module;

  private final Provider<PackageManager> packageManagerProvider;

  /**
   * Which String arrives here is decided by the Provider<String> passed in; nothing in this class
   * checks that it names a package.
   */
  private final Provider<String> packageNameProvider;

  public ApplicationModule_ProvideResolveInfoFactory(ApplicationModule module,
      Provider<PackageManager> packageManagerProvider, Provider<String> packageNameProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public ResolveInfoService get() {
    // The PackageManager is requested first, then the String, matching the module method's
    // parameter order.
    return provideResolveInfo(module, packageManagerProvider.get(), packageNameProvider.get());
  }

  public static ApplicationModule_ProvideResolveInfoFactory create(ApplicationModule module,
      Provider<PackageManager> packageManagerProvider, Provider<String> packageNameProvider) {
    return new ApplicationModule_ProvideResolveInfoFactory(module, packageManagerProvider, packageNameProvider);
  }

  /**
   * Static form for callers that already hold both values; a null from the module makes
   * checkNotNullFromProvides throw.
   */
  public static ResolveInfoService provideResolveInfo(ApplicationModule instance,
      PackageManager packageManager, String packageName) {
    return Preconditions.checkNotNullFromProvides(instance.provideResolveInfo(packageManager, packageName));
  }
}
