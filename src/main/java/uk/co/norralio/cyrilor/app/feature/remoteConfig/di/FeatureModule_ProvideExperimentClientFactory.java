/*
 * Supplies the ExperimentClient through FeatureModule.provideExperimentClient. That method
 * receives the application, configuration, account service, analytics helper and analytics
 * preferences. get() resolves all five providers and forwards them, together with the module, to
 * the static provideExperimentClient, which rejects a null result. The factory keeps no client of
 * its own, so each get() call runs the module method again.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.di;

import android.app.Application;

import com.amplitude.experiment.ExperimentClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper;
import uk.co.norralio.cyrilor.app.feature.preferences.service.analytics.AnalyticsPreferences;

public final class FeatureModule_ProvideExperimentClientFactory implements Provider {
  /**
   * The module whose provideExperimentClient method builds the client; this factory only gathers
   * that method's arguments.
   */
  private final FeatureModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public FeatureModule_ProvideExperimentClientFactory(FeatureModule module,
      Provider<Application> applicationProvider, Provider<Configuration> configurationProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
  }

  @Override
  public ExperimentClient get() {
    // Every provider is asked for a value on each call, so a provider that creates new objects
    // supplies new arguments every time.
    return provideExperimentClient(module, applicationProvider.get(), configurationProvider.get(), accountServiceProvider.get(), analyticsHelperProvider.get(), analyticsPreferencesProvider.get());
  }

  public static FeatureModule_ProvideExperimentClientFactory create(FeatureModule module,
      Provider<Application> applicationProvider, Provider<Configuration> configurationProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider) {
    return new FeatureModule_ProvideExperimentClientFactory(module, applicationProvider, configurationProvider, accountServiceProvider, analyticsHelperProvider, analyticsPreferencesProvider);
  }

  public static ExperimentClient provideExperimentClient(FeatureModule instance,
      Application application, Configuration configuration, AccountService accountService,
      AnalyticsHelper analyticsHelper, AnalyticsPreferences analyticsPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing client fails at injection time rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentClient(application, configuration, accountService, analyticsHelper, analyticsPreferences));
  }
}
