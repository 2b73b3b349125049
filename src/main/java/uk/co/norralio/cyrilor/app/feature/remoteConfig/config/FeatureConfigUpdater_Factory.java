/*
 * Builds FeatureConfigUpdater objects for dependency injection. The constructor stores one
 * provider for each dependency. Each get() call pulls a value from all four providers and passes
 * them to newInstance. The static create wraps providers in a factory, and newInstance builds
 * directly from objects the caller already has. The class caches nothing, so every get() call
 * constructs a new updater.
 */
package uk.co.norralio.cyrilor.app.feature.remoteConfig.config;

import com.amplitude.experiment.ExperimentClient;

import dagger.internal.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper;

public final class FeatureConfigUpdater_Factory implements Provider {
  private final Provider<ExperimentClient> experimentClientProvider;

  private final Provider<FeatureConfigSetup> featureConfigSetupProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public FeatureConfigUpdater_Factory(Provider<ExperimentClient> experimentClientProvider,
      Provider<FeatureConfigSetup> featureConfigSetupProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.experimentClientProvider = experimentClientProvider;
    this.featureConfigSetupProvider = featureConfigSetupProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public FeatureConfigUpdater get() {
    // The resolved values are passed in the same order as newInstance's parameters. The two must
    // stay aligned, because the updater's constructor takes them in that order.
    return newInstance(experimentClientProvider.get(), featureConfigSetupProvider.get(), accountServiceProvider.get(), analyticsHelperProvider.get());
  }

  public static FeatureConfigUpdater_Factory create(
      Provider<ExperimentClient> experimentClientProvider,
      Provider<FeatureConfigSetup> featureConfigSetupProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new FeatureConfigUpdater_Factory(experimentClientProvider, featureConfigSetupProvider, accountServiceProvider, analyticsHelperProvider);
  }

  public static FeatureConfigUpdater newInstance(ExperimentClient experimentClient,
      FeatureConfigSetup featureConfigSetup, AccountService accountService,
      AnalyticsHelper analyticsHelper) {
    return new FeatureConfigUpdater(experimentClient, featureConfigSetup, accountService, analyticsHelper);
  }
}
