/*
 * Dagger factory for FeatureConfigPreferences. get pulls a Preferences from its provider and hands
 * it, with the stored ConfigModule, to the static providesFeatureConfigPreferences. That method
 * calls the module and throws a NullPointerException with the shown message if the result is null.
 * create is a static alternative to the constructor.
 */
package uk.co.norralio.cyrilor.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.config.feature.FeatureConfigPreferences;
import uk.co.norralio.preferences.Preferences;

public final class ConfigModule_ProvidesFeatureConfigPreferencesFactory implements Factory<FeatureConfigPreferences> {
  private final ConfigModule module;

  private final Provider<Preferences> preferencesProvider;

  public ConfigModule_ProvidesFeatureConfigPreferencesFactory(ConfigModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FeatureConfigPreferences get() {
    // Each call asks the provider again, and this class caches nothing.
    return providesFeatureConfigPreferences(module, preferencesProvider.get());
  }

  public static ConfigModule_ProvidesFeatureConfigPreferencesFactory create(ConfigModule module,
      Provider<Preferences> preferencesProvider) {
    return new ConfigModule_ProvidesFeatureConfigPreferencesFactory(module, preferencesProvider);
  }

  public static FeatureConfigPreferences providesFeatureConfigPreferences(ConfigModule instance,
      Preferences prefs) {
    return Preconditions.checkNotNull(instance.providesFeatureConfigPreferences(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
