/*
 * Builds the remote feature-configuration objects by hand, each provide function wrapping its
 * arguments in one implementation. The pieces depend on each other in a fixed order: the
 * experiment client feeds the Amplitude RemoteConfiguration, and the Gson-backed Parser feeds
 * FeatureConfigPreferences. That preferences store then goes both to AppFeatureConfig, which reads
 * features, and to FeatureConfigSetup. FeatureConfigSetup also takes both remote sources, the
 * local fallback, a coroutine scope and the parser.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.di

import android.app.Application
import com.amplitude.experiment.DefaultExperimentClient
import com.amplitude.experiment.ExperimentClient
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.preferences.service.analytics.AnalyticsPreferences
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.AppFeatureConfig
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfig
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigPreferences
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfigSetup
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.fallback.LocalFeatureConfiguration
import uk.co.norralio.cyrilor.wearcommon.core.util.GsonParser
import uk.co.norralio.preferences.Parser
import uk.co.norralio.preferences.Preferences
import uk.co.norralio.remoteconfig.RemoteConfiguration
import uk.co.norralio.remoteconfig.amplitude.AmplitudeExperimentConfiguration

/** The remote feature configuration (Firebase, Amplitude Experiment, local fallback) and its stored values. */
class FeatureModule {
    /** Amplitude Experiment's client (a stand-in: the SDK is not served); the user is set when the config is fetched. */
    fun provideExperimentClient(
        application: Application,
        configuration: Configuration,
        accountService: AccountService,
        analyticsHelper: AnalyticsHelper,
        analyticsPreferences: AnalyticsPreferences,
    ): ExperimentClient = DefaultExperimentClient()

    /**
     * Wraps the experiment client in the RemoteConfiguration interface, so FeatureConfigSetup can
     * take it through the same type as the Firebase source.
     */
    fun providesAmplitudeExperimentConfiguration(experimentClient: ExperimentClient): RemoteConfiguration =
        AmplitudeExperimentConfiguration(experimentClient)

    /**
     * The preferences store is AppFeatureConfig's only input.
     */
    fun providesFeatureConfig(featureConfigPreferences: FeatureConfigPreferences): FeatureConfig =
        AppFeatureConfig(featureConfigPreferences)

    /**
     * The same Parser type is handed to FeatureConfigSetup, so values written and read through
     * this store go through one parsing scheme.
     */
    fun providesFeatureConfigPreferences(preferences: Preferences, parser: Parser): FeatureConfigPreferences =
        FeatureConfigPreferences(preferences, parser)

    /**
     * Both remote sources share the type RemoteConfiguration, so only argument position tells them
     * apart; swapping them at the call still compiles but feeds each source into the other's slot.
     */
    fun providesFeatureSetup(
        firebaseRemoteConfiguration: RemoteConfiguration,
        amplitudeExperimentRemoteConfiguration: RemoteConfiguration,
        localConfiguration: LocalFeatureConfiguration,
        featureConfigPreferences: FeatureConfigPreferences,
        globalScope: CoroutineScope,
        parser: Parser,
    ): FeatureConfigSetup = FeatureConfigSetup(
        firebaseRemoteConfiguration,
        amplitudeExperimentRemoteConfiguration,
        localConfiguration,
        featureConfigPreferences,
        globalScope,
        parser,
    )

    /**
     * Wraps the given Gson, so the parser's JSON handling follows that Gson instance's settings.
     */
    fun providesParser(gson: Gson): Parser = GsonParser(gson)
}
