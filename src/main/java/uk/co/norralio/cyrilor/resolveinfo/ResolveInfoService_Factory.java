/*
 * Supplies ResolveInfoService objects to Dagger. get() pulls a PackageManager and a package name
 * from its two providers and passes them to newInstance(), which builds a ResolveInfoServiceImpl.
 * create() only wraps the providers.
 */
package uk.co.norralio.cyrilor.resolveinfo;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolveInfoService_Factory implements Factory<ResolveInfoService> {
  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<String> packageNameProvider;

  public ResolveInfoService_Factory(
      Provider<PackageManager> packageManagerProvider,
      Provider<String> packageNameProvider) {
    this.packageManagerProvider = packageManagerProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public ResolveInfoService get() {
    // Nothing is cached: each get() call asks both providers again and returns a new object.
    return newInstance(packageManagerProvider.get(), packageNameProvider.get());
  }

  public static ResolveInfoService_Factory create(
      Provider<PackageManager> packageManagerProvider, Provider<String> packageNameProvider) {
    return new ResolveInfoService_Factory(packageManagerProvider, packageNameProvider);
  }

  public static ResolveInfoService newInstance(PackageManager packageManager,
      String packageName) {
    // Callers receive the ResolveInfoService interface type rather than the concrete
    // ResolveInfoServiceImpl.
    return new ResolveInfoServiceImpl(packageManager, packageName);
  }
}
