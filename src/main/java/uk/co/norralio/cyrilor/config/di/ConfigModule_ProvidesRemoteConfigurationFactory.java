/*
 * Dagger factory with no dependencies. get calls the module's providesRemoteConfiguration through
 * the static helper, which throws a NullPointerException with the shown message on a null result.
 */
package uk.co.norralio.cyrilor.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.remoteconfig.RemoteConfiguration;

public final class ConfigModule_ProvidesRemoteConfigurationFactory implements Factory<RemoteConfiguration> {
  private final ConfigModule module;

  public ConfigModule_ProvidesRemoteConfigurationFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfiguration get() {
    // Each call reaches the module again, because this class does not apply the Singleton scope
    // declared on the module method.
    return providesRemoteConfiguration(module);
  }

  public static ConfigModule_ProvidesRemoteConfigurationFactory create(ConfigModule module) {
    return new ConfigModule_ProvidesRemoteConfigurationFactory(module);
  }

  public static RemoteConfiguration providesRemoteConfiguration(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.providesRemoteConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
