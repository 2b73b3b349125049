/*
 * Supplies the units preference key String by reading a Context from its provider on each get and
 * letting the module resolve R.string.preference_units_measurements_key through that context's
 * resources. Resources.getString throws if the id cannot be found. A null result is turned into a
 * NullPointerException by the static helper.
 */
package uk.co.norralio.cyrilor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUnitsKeyFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideUnitsKeyFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideUnitsKey(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideUnitsKeyFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideUnitsKeyFactory(module, contextProvider);
  }

  public static String provideUnitsKey(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideUnitsKey(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
