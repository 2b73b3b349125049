/*
 * Builds ExperimentUserFactory objects from three injected providers: account service, analytics
 * helper and analytics preferences. The providers are stored at construction and read only when
 * get() runs, so each call pulls the current instances and constructs a new factory; nothing is
 * cached here. create and newInstance offer the same wiring statically. create wraps providers,
 * and newInstance takes ready instances.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.config;

import dagger.internal.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper;
import uk.co.norralio.cyrilor.app.feature.preferences.service.analytics.AnalyticsPreferences;

public final class ExperimentUserFactory_Factory implements Provider<ExperimentUserFactory> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AnalyticsPreferences> analyticsPreferencesProvider;

  public ExperimentUserFactory_Factory(Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.analyticsPreferencesProvider = analyticsPreferencesProvider;
  }

  @Override
  public ExperimentUserFactory get() {
    // Provider order must match the ExperimentUserFactory constructor: account service, then
    // analytics helper, then analytics preferences.
    return newInstance(accountServiceProvider.get(), analyticsHelperProvider.get(), analyticsPreferencesProvider.get());
  }

  public static ExperimentUserFactory_Factory create(Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AnalyticsPreferences> analyticsPreferencesProvider) {
    return new ExperimentUserFactory_Factory(accountServiceProvider, analyticsHelperProvider, analyticsPreferencesProvider);
  }

  /**
   * Bypasses providers entirely, so a caller that already holds the three dependencies can build
   * one directly.
   */
  public static ExperimentUserFactory newInstance(AccountService accountService,
      AnalyticsHelper analyticsHelper, AnalyticsPreferences analyticsPreferences) {
    return new ExperimentUserFactory(accountService, analyticsHelper, analyticsPreferences);
  }
}
