/*
 * Supplies a UserPreferencesSyncService by delegating to
 * ActivitiesModule.provideUserPreferencesSyncService with SharedPreferences pulled from a
 * provider. The module instance is fixed at construction. The SharedPreferences provider is
 * queried on every get(), so each call runs the module method again.
 */
package uk.co.norralio.cyrilor.activitiyuser;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.user.preferences.UserPreferencesSyncService;

public final class ActivitiesModule_ProvideUserPreferencesSyncServiceFactory implements Factory<UserPreferencesSyncService> {
  private final ActivitiesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActivitiesModule_ProvideUserPreferencesSyncServiceFactory(ActivitiesModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserPreferencesSyncService get() {
    // get() routes through the public static helper, so the null check below applies here as well
    // as to direct callers.
    return provideUserPreferencesSyncService(module, sharedPreferencesProvider.get());
  }

  public static ActivitiesModule_ProvideUserPreferencesSyncServiceFactory create(
      ActivitiesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ActivitiesModule_ProvideUserPreferencesSyncServiceFactory(module, sharedPreferencesProvider);
  }

  public static UserPreferencesSyncService provideUserPreferencesSyncService(
      ActivitiesModule instance, SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferencesSyncService(sharedPreferences));
  }
}
