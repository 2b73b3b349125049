/*
 * Builds the SharedPreferences binding from two inputs. On each get, Java evaluates the Context
 * provider and then the package-name provider, left to right, and passes both to the module, which
 * opens the preferences file named after the package in private mode. The String provider given at
 * construction must be the package-name binding, because whatever string it yields becomes the
 * file name. The static helper rejects a null result with a NullPointerException.
 */
package uk.co.norralio.cyrilor;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> packageNameProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<String> packageNameProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get(), packageNameProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<String> packageNameProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(
        module, contextProvider, packageNameProvider);
  }

  public static SharedPreferences provideSharedPreferences(
      ApplicationModule instance, Context context, String packageName) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(context, packageName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
