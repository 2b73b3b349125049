/*
 * Dagger module that wires the feature-config objects. A Preferences is wrapped into
 * FeatureConfigPreferences, which backs both the singleton AppFeatureConfig and each
 * FeatureConfigSetup. The setup also receives the remote configuration, the local fallback and a
 * GlobalScope.
 */
package uk.co.norralio.cyrilor.config.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlinx.coroutines.GlobalScope;

import uk.co.norralio.cyrilor.config.feature.AppFeatureConfig;
import uk.co.norralio.cyrilor.config.feature.FeatureConfig;
import uk.co.norralio.cyrilor.config.feature.FeatureConfigPreferences;
import uk.co.norralio.cyrilor.config.feature.FeatureConfigSetup;
import uk.co.norralio.cyrilor.config.feature.fallback.LocalFeatureConfiguration;
import uk.co.norralio.preferences.Preferences;
import uk.co.norralio.remoteconfig.RemoteConfiguration;
import uk.co.norralio.remoteconfig.RemoteConfigurationInjector;

@Module
public class ConfigModule {

    @Provides
    @Singleton
    FeatureConfig providesFeatureConfig(FeatureConfigPreferences prefs) {
        return new AppFeatureConfig(prefs);
    }

    /**
     * This binding is unscoped, so each request for FeatureConfigSetup builds a new instance,
     * unlike the singleton FeatureConfig.
     */
    @Provides
    FeatureConfigSetup providesFeatureSetup(RemoteConfiguration remoteConfiguration,
                                            LocalFeatureConfiguration localFeatureConfiguration,
                                            FeatureConfigPreferences prefs,
                                            GlobalScope globalScope) {
        return new FeatureConfigSetup(remoteConfiguration, localFeatureConfiguration, prefs, globalScope);
    }

    @Singleton
    @Provides
    RemoteConfiguration providesRemoteConfiguration() {
        // The Singleton scope keeps the first object returned by the injector's INSTANCE for the
        // component's lifetime.
        return RemoteConfigurationInjector.INSTANCE.getInstance();
    }

    @Provides
    LocalFeatureConfiguration providesLocalConfiguration() {
        // The binding is unscoped, but it always hands back the same INSTANCE object.
        return LocalFeatureConfiguration.INSTANCE;
    }

    /**
     * The binding is unscoped, so every request wraps the given Preferences in a new
     * FeatureConfigPreferences.
     */
    @Provides
    FeatureConfigPreferences providesFeatureConfigPreferences(Preferences prefs) {
        return new FeatureConfigPreferences(prefs);
    }

}
