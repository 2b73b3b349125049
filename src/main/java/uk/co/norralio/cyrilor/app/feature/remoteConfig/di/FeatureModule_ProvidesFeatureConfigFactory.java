/*
 * Supplies FeatureConfig by giving the module's providesFeatureConfig method only the
 * FeatureConfigPreferences dependency. No remote configuration source goes into this factory, so
 * the config can depend only on those preferences and on what the module does with them.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfig;
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigPreferences;

public final class FeatureModule_ProvidesFeatureConfigFactory implements Provider {
  private final FeatureModule module;

  private final Provider<FeatureConfigPreferences> featureConfigPreferencesProvider;

  public FeatureModule_ProvidesFeatureConfigFactory(FeatureModule module,
      Provider<FeatureConfigPreferences> featureConfigPreferencesProvider) {
    this.module = module;
    this.featureConfigPreferencesProvider = featureConfigPreferencesProvider;
  }

  @Override
  public FeatureConfig get() {
    // The preferences are resolved on every call, and this class holds no FeatureConfig, so each
    // get() asks the module for one again.
    return providesFeatureConfig(module, featureConfigPreferencesProvider.get());
  }

  public static FeatureModule_ProvidesFeatureConfigFactory create(FeatureModule module,
      Provider<FeatureConfigPreferences> featureConfigPreferencesProvider) {
    return new FeatureModule_ProvidesFeatureConfigFactory(module, featureConfigPreferencesProvider);
  }

  public static FeatureConfig providesFeatureConfig(FeatureModule instance,
      FeatureConfigPreferences featureConfigPreferences) {
    // A null FeatureConfig from the module throws a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureConfig(featureConfigPreferences));
  }
}
