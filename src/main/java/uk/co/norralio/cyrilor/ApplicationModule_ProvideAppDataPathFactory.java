/*
 * Supplies the app data path String by reading a Context from its provider on each get and
 * delegating to provideAppDataPath. When external storage is absent, the module returns an empty
 * string rather than null, so the null check in the static helper passes in that case as well.
 */
package uk.co.norralio.cyrilor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppDataPathFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppDataPathFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppDataPath(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAppDataPathFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppDataPathFactory(module, contextProvider);
  }

  public static String provideAppDataPath(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppDataPath(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
