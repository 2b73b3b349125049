/*
 * Wraps ApplicationModule.provideAndroidPreferences as a Factory of Preferences. Each get asks the
 * SharedPreferences provider for its value and passes it to the module, which builds a new
 * AndroidPreferences around it. Whether callers share one instance depends on the scoping applied
 * around this factory, because the factory itself caches nothing.
 */
package uk.co.norralio.cyrilor;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.preferences.Preferences;

public final class ApplicationModule_ProvideAndroidPreferencesFactory
    implements Factory<Preferences> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideAndroidPreferencesFactory(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Preferences get() {
    return provideAndroidPreferences(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideAndroidPreferencesFactory create(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideAndroidPreferencesFactory(
        module, sharedPreferencesProvider);
  }

  /**
   * A null from the module method fails here with a NullPointerException instead of reaching the
   * injection site.
   */
  public static Preferences provideAndroidPreferences(
      ApplicationModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideAndroidPreferences(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
