/*
 * Supplies a String produced by the module's provideAppDataPath from a Context fetched on each
 * get() call. Nothing is cached, and a null path causes an exception rather than reaching callers.
 */
package uk.co.norralio.cyrilor.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppDataPathFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppDataPathFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is fetched per call, so the path is recomputed by the module each time.
    return provideAppDataPath(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAppDataPathFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppDataPathFactory(module, contextProvider);
  }

  /**
   * Static form for callers holding a Context already; the result is checked only for null, not
   * for being empty.
   */
  public static String provideAppDataPath(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDataPath(context));
  }
}
