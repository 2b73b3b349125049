/*
 * Supplies a String produced by the module's providePackageName from a Context fetched on each
 * get() call. Nothing is cached, and a null result causes an exception rather than reaching
 * callers.
 */
package uk.co.norralio.cyrilor.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePackageNameFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePackageNameFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is fetched per call, so the module is asked again each time.
    return providePackageName(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidePackageNameFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePackageNameFactory(module, contextProvider);
  }

  /**
   * Static form for callers holding a Context already; the result is checked only for null, not
   * for being empty.
   */
  public static String providePackageName(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePackageName(context));
  }
}
