/*
 * Dagger factory that builds FeatureConfig by resolving FeatureConfigPreferences from its provider
 * and passing it to ConfigModule.providesFeatureConfig. The constructor and create only store the
 * module and the provider, and no work happens until get. The static providesFeatureConfig throws
 * a NullPointerException with the shown message if the module returns null.
 */
package uk.co.norralio.cyrilor.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.config.feature.FeatureConfig;
import uk.co.norralio.cyrilor.config.feature.FeatureConfigPreferences;

public final class ConfigModule_ProvidesFeatureConfigFactory implements Factory<FeatureConfig> {
  private final ConfigModule module;

  private final Provider<FeatureConfigPreferences> featureConfigPreferencesProvider;

  public ConfigModule_ProvidesFeatureConfigFactory(ConfigModule module,
      Provider<FeatureConfigPreferences> featureConfigPreferencesProvider) {
    this.module = module;
    this.featureConfigPreferencesProvider = featureConfigPreferencesProvider;
  }

  @Override
  public FeatureConfig get() {
    // Asks the provider on every call, so the preferences passed in depend on that provider's own
    // scoping.
    return providesFeatureConfig(module, featureConfigPreferencesProvider.get());
  }

  public static ConfigModule_ProvidesFeatureConfigFactory create(ConfigModule module,
      Provider<FeatureConfigPreferences> featureConfigPreferencesProvider) {
    return new ConfigModule_ProvidesFeatureConfigFactory(module, featureConfigPreferencesProvider);
  }

  public static FeatureConfig providesFeatureConfig(ConfigModule instance,
      FeatureConfigPreferences prefs) {
    return Preconditions.checkNotNull(instance.providesFeatureConfig(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
