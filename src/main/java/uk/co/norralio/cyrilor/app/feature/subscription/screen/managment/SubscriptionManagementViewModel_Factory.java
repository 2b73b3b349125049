/*
 * Builds SubscriptionManagementViewModel instances from nine dependency providers. The instance
 * method get resolves every provider at call time and passes the values to newInstance, which
 * calls the constructor directly. The static create only stores the providers, so nothing is
 * resolved until get runs. The order of dependencies is the same in the fields, the constructor,
 * create, get and newInstance, and it must match the ViewModel constructor.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.managment;

import android.app.Application;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.cyrilor.app.feature.subscription.domain.subscription.GetManageableSubscriptionsUseCase;
import uk.co.norralio.cyrilor.app.feature.subscription.domain.subscription.UpgradeSubscriptionUseCase;
import uk.co.norralio.cyrilor.app.feature.subscription.service.SubscriptionService;
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager;
import uk.co.norralio.time.service.DateHelper;

public final class SubscriptionManagementViewModel_Factory implements Provider {
   /**
    * Providers are stored rather than their values, so each get() resolves the dependencies afresh
    * when it is called.
    */
   private final Provider<AnalyticsService> analyticsServiceProvider;

   private final Provider<SubscriptionService> subscriptionServiceProvider;

   private final Provider<GetManageableSubscriptionsUseCase> getManageableSubscriptionsUseCaseProvider;

   private final Provider<UpgradeSubscriptionUseCase> upgradeSubscriptionUseCaseProvider;

   private final Provider<Configuration> configurationProvider;

   private final Provider<ToastManager> toastManagerProvider;

   private final Provider<DateHelper> dateHelperProvider;

   private final Provider<CoroutineDispatcher> dispatcherProvider;

   private final Provider<Application> applicationProvider;

   /**
    * Only stores the providers; no dependency is requested until get is called.
    */
   public SubscriptionManagementViewModel_Factory(Provider<AnalyticsService> analyticsServiceProvider,
       Provider<SubscriptionService> subscriptionServiceProvider,
       Provider<GetManageableSubscriptionsUseCase> getManageableSubscriptionsUseCaseProvider,
       Provider<UpgradeSubscriptionUseCase> upgradeSubscriptionUseCaseProvider,
       Provider<Configuration> configurationProvider, Provider<ToastManager> toastManagerProvider,
       Provider<DateHelper> dateHelperProvider, Provider<CoroutineDispatcher> dispatcherProvider,
       Provider<Application> applicationProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.getManageableSubscriptionsUseCaseProvider = getManageableSubscriptionsUseCaseProvider;
    this.upgradeSubscriptionUseCaseProvider = upgradeSubscriptionUseCaseProvider;
    this.configurationProvider = configurationProvider;
    this.toastManagerProvider = toastManagerProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubscriptionManagementViewModel get() {
    // Each call invokes every provider's get once, in constructor order. Whether two ViewModels
    // share a dependency therefore depends on how each provider scopes its values. If any provider
    // throws, no ViewModel is built.
    return newInstance(analyticsServiceProvider.get(), subscriptionServiceProvider.get(), getManageableSubscriptionsUseCaseProvider.get(), upgradeSubscriptionUseCaseProvider.get(), configurationProvider.get(), toastManagerProvider.get(), dateHelperProvider.get(), dispatcherProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers in a new factory without resolving them.
   */
  public static SubscriptionManagementViewModel_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<GetManageableSubscriptionsUseCase> getManageableSubscriptionsUseCaseProvider,
      Provider<UpgradeSubscriptionUseCase> upgradeSubscriptionUseCaseProvider,
      Provider<Configuration> configurationProvider, Provider<ToastManager> toastManagerProvider,
      Provider<DateHelper> dateHelperProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider) {
    return new SubscriptionManagementViewModel_Factory(analyticsServiceProvider, subscriptionServiceProvider, getManageableSubscriptionsUseCaseProvider, upgradeSubscriptionUseCaseProvider, configurationProvider, toastManagerProvider, dateHelperProvider, dispatcherProvider, applicationProvider);
  }

  /**
   * Builds a ViewModel from already resolved values, bypassing the providers.
   */
  public static SubscriptionManagementViewModel newInstance(AnalyticsService analyticsService,
      SubscriptionService subscriptionService,
      GetManageableSubscriptionsUseCase getManageableSubscriptionsUseCase,
      UpgradeSubscriptionUseCase upgradeSubscriptionUseCase, Configuration configuration,
      ToastManager toastManager, DateHelper dateHelper, CoroutineDispatcher dispatcher,
      Application application) {
    // The arguments are passed in the exact order of the ViewModel constructor's parameters.
    return new SubscriptionManagementViewModel(analyticsService, subscriptionService, getManageableSubscriptionsUseCase, upgradeSubscriptionUseCase, configuration, toastManager, dateHelper, dispatcher, application);
  }
}
