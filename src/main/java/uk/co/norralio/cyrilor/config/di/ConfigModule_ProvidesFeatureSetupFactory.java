/*
 * Dagger factory that assembles a FeatureConfigSetup from four dependencies. The constructor, or
 * create, stores the module and one Provider per dependency. get resolves the four in the order
 * remote configuration, local configuration, preferences, scope, and forwards them to the static
 * providesFeatureSetup. That method calls ConfigModule.providesFeatureSetup and throws a
 * NullPointerException with the shown message if the module returns null, so get never hands back
 * null.
 */
package uk.co.norralio.cyrilor.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.GlobalScope;

import uk.co.norralio.cyrilor.config.feature.FeatureConfigPreferences;
import uk.co.norralio.cyrilor.config.feature.FeatureConfigSetup;
import uk.co.norralio.cyrilor.config.feature.fallback.LocalFeatureConfiguration;
import uk.co.norralio.remoteconfig.RemoteConfiguration;

public final class ConfigModule_ProvidesFeatureSetupFactory implements Factory<FeatureConfigSetup> {
  private final ConfigModule module;

  private final Provider<RemoteConfiguration> remoteConfigurationProvider;

  private final Provider<LocalFeatureConfiguration> localConfigurationProvider;

  private final Provider<FeatureConfigPreferences> featureConfigPreferencesProvider;

  private final Provider<GlobalScope> globalScopeProvider;

  /**
   * The providers are given in the same order as the module method's parameters. They are stored
   * without null checks, so a null provider only fails later, inside get.
   */
  public ConfigModule_ProvidesFeatureSetupFactory(ConfigModule module,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<LocalFeatureConfiguration> localConfigurationProvider,
      Provider<FeatureConfigPreferences> featureConfigPreferencesProvider,
      Provider<GlobalScope> globalScopeProvider) {
    this.module = module;
    this.remoteConfigurationProvider = remoteConfigurationProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.featureConfigPreferencesProvider = featureConfigPreferencesProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public FeatureConfigSetup get() {
    // All four providers are queried on every call, and the module method builds the result with
    // new, so each get yields a fresh FeatureConfigSetup.
    return providesFeatureSetup(module, remoteConfigurationProvider.get(), localConfigurationProvider.get(), featureConfigPreferencesProvider.get(), globalScopeProvider.get());
  }

  public static ConfigModule_ProvidesFeatureSetupFactory create(ConfigModule module,
      Provider<RemoteConfiguration> remoteConfigurationProvider,
      Provider<LocalFeatureConfiguration> localConfigurationProvider,
      Provider<FeatureConfigPreferences> featureConfigPreferencesProvider,
      Provider<GlobalScope> globalScopeProvider) {
    return new ConfigModule_ProvidesFeatureSetupFactory(module, remoteConfigurationProvider, localConfigurationProvider, featureConfigPreferencesProvider, globalScopeProvider);
  }

  public static FeatureConfigSetup providesFeatureSetup(ConfigModule instance,
      RemoteConfiguration remoteConfiguration, LocalFeatureConfiguration localFeatureConfiguration,
      FeatureConfigPreferences prefs, GlobalScope globalScope) {
    return Preconditions.checkNotNull(instance.providesFeatureSetup(remoteConfiguration, localFeatureConfiguration, prefs, globalScope), "Cannot return null from a non-@Nullable @Provides method");
  }
}
