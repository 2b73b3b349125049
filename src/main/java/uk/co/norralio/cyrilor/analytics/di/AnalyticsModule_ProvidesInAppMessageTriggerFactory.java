/*
 * Supplies InAppMessageTrigger by passing five dependencies to
 * AnalyticsModule.providesInAppMessageTrigger: AnalyticsHelper, FeatureConfig, InAppMessaging,
 * LocalFeatureConfiguration and ActiveStyleProvider. The constructor, or create, fixes the module
 * and the five providers. Each get() resolves all five in that order and calls the static method,
 * which runs the module method and throws NullPointerException if it returns null. No instance is
 * cached, so each get() invokes the module method anew.
 */
package uk.co.norralio.cyrilor.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.notifications.InAppMessaging;
import uk.co.norralio.cyrilor.analytics.AnalyticsHelper;
import uk.co.norralio.cyrilor.analytics.InAppMessageTrigger;
import uk.co.norralio.cyrilor.config.feature.FeatureConfig;
import uk.co.norralio.cyrilor.config.feature.fallback.LocalFeatureConfiguration;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;

public final class AnalyticsModule_ProvidesInAppMessageTriggerFactory implements Factory<InAppMessageTrigger> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<InAppMessaging> inAppMessagingProvider;

  private final Provider<LocalFeatureConfiguration> localFeatureConfigurationProvider;

  /**
   * Unlike the other fields, this one lacks the Provider suffix, yet it is still a Provider
   * wrapping an ActiveStyleProvider. Its get() therefore yields the style provider itself.
   */
  private final Provider<ActiveStyleProvider> activeStyleProvider;

  public AnalyticsModule_ProvidesInAppMessageTriggerFactory(AnalyticsModule module,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<InAppMessaging> inAppMessagingProvider,
      Provider<LocalFeatureConfiguration> localFeatureConfigurationProvider,
      Provider<ActiveStyleProvider> activeStyleProvider) {
    this.module = module;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.inAppMessagingProvider = inAppMessagingProvider;
    this.localFeatureConfigurationProvider = localFeatureConfigurationProvider;
    this.activeStyleProvider = activeStyleProvider;
  }

  @Override
  public InAppMessageTrigger get() {
    // All five provider calls happen before the module method is entered, so if any provider
    // throws, the module method is never called.
    return providesInAppMessageTrigger(module, analyticsHelperProvider.get(), featureConfigProvider.get(), inAppMessagingProvider.get(), localFeatureConfigurationProvider.get(), activeStyleProvider.get());
  }

  public static AnalyticsModule_ProvidesInAppMessageTriggerFactory create(AnalyticsModule module,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<InAppMessaging> inAppMessagingProvider,
      Provider<LocalFeatureConfiguration> localFeatureConfigurationProvider,
      Provider<ActiveStyleProvider> activeStyleProvider) {
    return new AnalyticsModule_ProvidesInAppMessageTriggerFactory(module, analyticsHelperProvider, featureConfigProvider, inAppMessagingProvider, localFeatureConfigurationProvider, activeStyleProvider);
  }

  public static InAppMessageTrigger providesInAppMessageTrigger(AnalyticsModule instance,
      AnalyticsHelper analyticsHelper, FeatureConfig featureConfig,
      InAppMessaging inAppMessaging, LocalFeatureConfiguration localFeatureConfiguration,
      ActiveStyleProvider activeStyleProvider) {
    // Takes already-resolved values, so a caller holding them can build the trigger with the same
    // null check and skip the provider lookups.
    return Preconditions.checkNotNullFromProvides(instance.providesInAppMessageTrigger(analyticsHelper, featureConfig, inAppMessaging, localFeatureConfiguration, activeStyleProvider));
  }
}
