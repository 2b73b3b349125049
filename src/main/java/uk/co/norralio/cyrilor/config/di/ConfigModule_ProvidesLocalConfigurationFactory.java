/*
 * Dagger factory with no dependencies. get passes the stored ConfigModule to the static
 * providesLocalConfiguration, which returns the module's LocalFeatureConfiguration and throws a
 * NullPointerException with the shown message if that is null.
 */
package uk.co.norralio.cyrilor.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.cyrilor.config.feature.fallback.LocalFeatureConfiguration;

public final class ConfigModule_ProvidesLocalConfigurationFactory implements Factory<LocalFeatureConfiguration> {
  private final ConfigModule module;

  public ConfigModule_ProvidesLocalConfigurationFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public LocalFeatureConfiguration get() {
    // The module returns the same INSTANCE each time, so repeated calls yield one object.
    return providesLocalConfiguration(module);
  }

  public static ConfigModule_ProvidesLocalConfigurationFactory create(ConfigModule module) {
    return new ConfigModule_ProvidesLocalConfigurationFactory(module);
  }

  public static LocalFeatureConfiguration providesLocalConfiguration(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.providesLocalConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
