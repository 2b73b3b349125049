/*
 * Supplies FeatureConfigSetup by handing seven dependencies to FeatureModule.providesFeatureSetup:
 * two RemoteConfiguration sources, a LocalFeatureConfiguration, the FeatureConfigPreferences, a
 * CoroutineScope and a Parser. The two remote sources have the same type, so only their position
 * tells them apart. Swapping those two fields, or their parameters in create or the constructor,
 * would still compile and would silently exchange the sources. get() resolves every provider on
 * each call and forwards the values, in constructor order, to the static helper, which null-checks
 * the result.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigPreferences;
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigSetup;
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.fallback.LocalFeatureConfiguration;
import uk.co.norralio.preferences.Parser;
import uk.co.norralio.remoteconfig.RemoteConfiguration;

public final class FeatureModule_ProvidesFeatureSetupFactory implements Provider {
  private final FeatureModule module;

  /**
   * The first of the two same-typed remote sources; it must stay in the first remote slot, because
   * the module method's parameters are matched by position, not by type.
   */
  private final Provider<RemoteConfiguration> firebaseRemoteConfigurationProvider;

  /**
   * The second remote source. It has the same type as the field above, so the compiler cannot
   * catch an accidental swap with the firebase provider.
   */
  private final Provider<RemoteConfiguration> amplitudeExperimentRemoteConfigurationProvider;

  /**
   * The local configuration is passed next to the two remote sources, so the setup has a third
   * source besides them.
   */
  private final Provider<LocalFeatureConfiguration> localConfigurationProvider;

  private final Provider<FeatureConfigPreferences> featureConfigPreferencesProvider;

  /**
   * The scope is passed to the module method along with the other dependencies, so anything the
   * setup launches in it can outlive a single caller.
   */
  private final Provider<CoroutineScope> globalScopeProvider;

  private final Provider<Parser> parserProvider;

  public FeatureModule_ProvidesFeatureSetupFactory(FeatureModule module,
      Provider<RemoteConfiguration> firebaseRemoteConfigurationProvider,
      Provider<RemoteConfiguration> amplitudeExperimentRemoteConfigurationProvider,
      Provider<LocalFeatureConfiguration> localConfigurationProvider,
      Provider<FeatureConfigPreferences> featureConfigPreferencesProvider,
      Provider<CoroutineScope> globalScopeProvider, Provider<Parser> parserProvider) {
    this.module = module;
    this.firebaseRemoteConfigurationProvider = firebaseRemoteConfigurationProvider;
    this.amplitudeExperimentRemoteConfigurationProvider = amplitudeExperimentRemoteConfigurationProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.featureConfigPreferencesProvider = featureConfigPreferencesProvider;
    this.globalScopeProvider = globalScopeProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public FeatureConfigSetup get() {
    // The argument order here must match providesFeatureSetup exactly. For example, reading the
    // amplitude provider first would hand the experiment-backed configuration to the firebase
    // parameter without any error.
    return providesFeatureSetup(module, firebaseRemoteConfigurationProvider.get(), amplitudeExperimentRemoteConfigurationProvider.get(), localConfigurationProvider.get(), featureConfigPreferencesProvider.get(), globalScopeProvider.get(), parserProvider.get());
  }

  public static FeatureModule_ProvidesFeatureSetupFactory create(FeatureModule module,
      Provider<RemoteConfiguration> firebaseRemoteConfigurationProvider,
      Provider<RemoteConfiguration> amplitudeExperimentRemoteConfigurationProvider,
      Provider<LocalFeatureConfiguration> localConfigurationProvider,
      Provider<FeatureConfigPreferences> featureConfigPreferencesProvider,
      Provider<CoroutineScope> globalScopeProvider, Provider<Parser> parserProvider) {
    return new FeatureModule_ProvidesFeatureSetupFactory(module, firebaseRemoteConfigurationProvider, amplitudeExperimentRemoteConfigurationProvider, localConfigurationProvider, featureConfigPreferencesProvider, globalScopeProvider, parserProvider);
  }

  public static FeatureConfigSetup providesFeatureSetup(FeatureModule instance,
      RemoteConfiguration firebaseRemoteConfiguration,
      RemoteConfiguration amplitudeExperimentRemoteConfiguration,
      LocalFeatureConfiguration localConfiguration,
      FeatureConfigPreferences featureConfigPreferences, CoroutineScope globalScope, Parser parser) {
    // A null setup from the module throws a NullPointerException here, so a missing
    // FeatureConfigSetup fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesFeatureSetup(firebaseRemoteConfiguration, amplitudeExperimentRemoteConfiguration, localConfiguration, featureConfigPreferences, globalScope, parser));
  }
}
