/*
 * Supplies the AnalyticsHelper by passing seven dependencies to
 * AnalyticsModule.provideAnalyticsHelper: the session-dependent events helper, analytics service,
 * marketing service, opt-in config, account service, Android Context and royalty event validator.
 * The constructor, or create, captures the module and the seven providers once. Each get()
 * resolves all seven providers and calls the static helper, which runs the module method and
 * rejects a null result. Nothing is cached here, so whether calls share one AnalyticsHelper
 * depends on the module method.
 */
package uk.co.norralio.cyrilor.analytics.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.analytics.marketing.MarketingService;
import uk.co.norralio.analytics.optin.OptInConfig;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.analytics.AnalyticsHelper;
import uk.co.norralio.cyrilor.analytics.AnalyticsSessionDependentEventsHelper;
import uk.co.norralio.cyrilor.analytics.royalty.RoyaltyEventValidator;

public final class AnalyticsModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  /**
   * The module is held directly, not through a provider, because its provide method is an instance
   * method called on every get().
   */
  private final AnalyticsModule module;

  private final Provider<AnalyticsSessionDependentEventsHelper> analyticsSessionDependentEventsHelperProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<MarketingService> marketingServiceProvider;

  private final Provider<OptInConfig> optInConfigProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RoyaltyEventValidator> royaltyEventValidatorProvider;

  public AnalyticsModule_ProvideAnalyticsHelperFactory(AnalyticsModule module,
      Provider<AnalyticsSessionDependentEventsHelper> analyticsSessionDependentEventsHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MarketingService> marketingServiceProvider,
      Provider<OptInConfig> optInConfigProvider,
      Provider<AccountService> accountServiceProvider, Provider<Context> contextProvider,
      Provider<RoyaltyEventValidator> royaltyEventValidatorProvider) {
    this.module = module;
    this.analyticsSessionDependentEventsHelperProvider = analyticsSessionDependentEventsHelperProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.marketingServiceProvider = marketingServiceProvider;
    this.optInConfigProvider = optInConfigProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.contextProvider = contextProvider;
    // All eight fields are final and set only here. A null provider is stored as is and fails only
    // when get() dereferences it.
    this.royaltyEventValidatorProvider = royaltyEventValidatorProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // Each provider is called exactly once per get(), left to right in parameter order, before the
    // module method runs.
    return provideAnalyticsHelper(module, analyticsSessionDependentEventsHelperProvider.get(), analyticsServiceProvider.get(), marketingServiceProvider.get(), optInConfigProvider.get(), accountServiceProvider.get(), contextProvider.get(), royaltyEventValidatorProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsHelperFactory create(AnalyticsModule module,
      Provider<AnalyticsSessionDependentEventsHelper> analyticsSessionDependentEventsHelperProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MarketingService> marketingServiceProvider,
      Provider<OptInConfig> optInConfigProvider,
      Provider<AccountService> accountServiceProvider, Provider<Context> contextProvider,
      Provider<RoyaltyEventValidator> royaltyEventValidatorProvider) {
    return new AnalyticsModule_ProvideAnalyticsHelperFactory(module, analyticsSessionDependentEventsHelperProvider, analyticsServiceProvider, marketingServiceProvider, optInConfigProvider, accountServiceProvider, contextProvider, royaltyEventValidatorProvider);
  }

  /**
   * Public and static, so callers holding already-resolved values can use the same module call and
   * null check without providers.
   */
  public static AnalyticsHelper provideAnalyticsHelper(AnalyticsModule instance,
      AnalyticsSessionDependentEventsHelper analyticsSessionDependentEventsHelper,
      AnalyticsService analyticsService, MarketingService marketingService,
      OptInConfig optInConfig, AccountService accountService, Context context,
      RoyaltyEventValidator royaltyEventValidator) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // AnalyticsHelper is never injected anywhere.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsHelper(analyticsSessionDependentEventsHelper, analyticsService, marketingService, optInConfig, accountService, context, royaltyEventValidator));
  }
}
