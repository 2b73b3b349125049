/*
 * Supplies the package name String by taking a Context from its provider on each get and asking
 * the module for that context's package name. The module uses this same value as the
 * SharedPreferences file name, and the static helper rejects a null result with a
 * NullPointerException before it can reach either consumer.
 */
package uk.co.norralio.cyrilor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePackageNameFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePackageNameFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providePackageName(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidePackageNameFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePackageNameFactory(module, contextProvider);
  }

  public static String providePackageName(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePackageName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
