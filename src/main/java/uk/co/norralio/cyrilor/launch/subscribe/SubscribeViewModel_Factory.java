/*
 * Builds SubscribeViewModel instances from eleven providers, one for each constructor argument.
 * The providers are stored when the factory is made, and none is asked for a value until get()
 * runs. get() then resolves each provider and passes the values to newInstance, which calls the
 * view model constructor. Callers that already hold the dependencies can call newInstance
 * themselves and skip the providers.
 */
package uk.co.norralio.cyrilor.launch.subscribe;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.analytics.marketing.MarketingService;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.launch.subscribe.domain.HandlePurchaseResponseUseCase;
import uk.co.norralio.cyrilor.launch.subscribe.domain.IsPlayStoreSubscriberUseCase;
import uk.co.norralio.cyrilor.launch.subscribe.domain.PurchaseSubscriptionUseCase;
import uk.co.norralio.cyrilor.launch.subscribe.domain.RetrieveProductsUseCase;
import uk.co.norralio.cyrilor.subscription.PurchaseAcknowledgeUseCase;
import uk.co.norralio.cyrilor.user.GetUserOriginUseCase;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscribeViewModel_Factory implements Factory<SubscribeViewModel> {
  // Each field keeps a Provider rather than a value, so the dependency is not created or looked up
  // until a view model is built.
  private final Provider<Application> applicationProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<MarketingService> marketingServiceProvider;

  private final Provider<RetrieveProductsUseCase> retrieveProductsUseCaseProvider;

  // Despite its name, this provider supplies a HandlePurchaseResponseUseCase, which is passed on
  // as the view model's purchaseResponseUseCase argument.
  private final Provider<HandlePurchaseResponseUseCase> purchaseResponseUseCaseProvider;

  private final Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider;

  private final Provider<GetUserOriginUseCase> getUserOriginUseCaseProvider;

  private final Provider<IsPlayStoreSubscriberUseCase> isPlayStoreSubscriberUseCaseProvider;

  private final Provider<PurchaseAcknowledgeUseCase> purchaseAcknowledgeUseCaseProvider;

  // Supplies one CoroutineDispatcher, which reaches the view model as its last constructor
  // argument.
  private final Provider<CoroutineDispatcher> dispatchersProvider;

  // Only stores the eleven providers. No get() is called here, so making the factory does not
  // build any dependency.
  public SubscribeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MarketingService> marketingServiceProvider,
      Provider<RetrieveProductsUseCase> retrieveProductsUseCaseProvider,
      Provider<HandlePurchaseResponseUseCase> purchaseResponseUseCaseProvider,
      Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider,
      Provider<GetUserOriginUseCase> getUserOriginUseCaseProvider,
      Provider<IsPlayStoreSubscriberUseCase> isPlayStoreSubscriberUseCaseProvider,
      Provider<PurchaseAcknowledgeUseCase> purchaseAcknowledgeUseCaseProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.marketingServiceProvider = marketingServiceProvider;
    this.retrieveProductsUseCaseProvider = retrieveProductsUseCaseProvider;
    this.purchaseResponseUseCaseProvider = purchaseResponseUseCaseProvider;
    this.purchaseSubscriptionUseCaseProvider = purchaseSubscriptionUseCaseProvider;
    this.getUserOriginUseCaseProvider = getUserOriginUseCaseProvider;
    this.isPlayStoreSubscriberUseCaseProvider = isPlayStoreSubscriberUseCaseProvider;
    this.purchaseAcknowledgeUseCaseProvider = purchaseAcknowledgeUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // This factory caches nothing, so every call resolves all eleven providers again in argument
  // order and returns a new SubscribeViewModel. Two calls give two separate view models; any
  // sharing comes only from how each provider is bound.
  @Override
  public SubscribeViewModel get() {
    return newInstance(applicationProvider.get(), accountServiceProvider.get(), analyticsServiceProvider.get(), marketingServiceProvider.get(), retrieveProductsUseCaseProvider.get(), purchaseResponseUseCaseProvider.get(), purchaseSubscriptionUseCaseProvider.get(), getUserOriginUseCaseProvider.get(), isPlayStoreSubscriberUseCaseProvider.get(), purchaseAcknowledgeUseCaseProvider.get(), dispatchersProvider.get());
  }

  // Static equivalent of the constructor, taking the same eleven providers in the same order.
  public static SubscribeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<MarketingService> marketingServiceProvider,
      Provider<RetrieveProductsUseCase> retrieveProductsUseCaseProvider,
      Provider<HandlePurchaseResponseUseCase> purchaseResponseUseCaseProvider,
      Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider,
      Provider<GetUserOriginUseCase> getUserOriginUseCaseProvider,
      Provider<IsPlayStoreSubscriberUseCase> isPlayStoreSubscriberUseCaseProvider,
      Provider<PurchaseAcknowledgeUseCase> purchaseAcknowledgeUseCaseProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    return new SubscribeViewModel_Factory(applicationProvider, accountServiceProvider, analyticsServiceProvider, marketingServiceProvider, retrieveProductsUseCaseProvider, purchaseResponseUseCaseProvider, purchaseSubscriptionUseCaseProvider, getUserOriginUseCaseProvider, isPlayStoreSubscriberUseCaseProvider, purchaseAcknowledgeUseCaseProvider, dispatchersProvider);
  }

  // Builds a view model straight from resolved values, with no providers involved. The parameter
  // order must match the SubscribeViewModel constructor exactly. Each parameter has a distinct
  // type, so a mismatch there fails to compile instead of silently swapping arguments.
  public static SubscribeViewModel newInstance(Application application,
      AccountService accountService, AnalyticsService analyticsService,
      MarketingService marketingService, RetrieveProductsUseCase retrieveProductsUseCase,
      HandlePurchaseResponseUseCase purchaseResponseUseCase,
      PurchaseSubscriptionUseCase purchaseSubscriptionUseCase,
      GetUserOriginUseCase getUserOriginUseCase,
      IsPlayStoreSubscriberUseCase isPlayStoreSubscriberUseCase,
      PurchaseAcknowledgeUseCase purchaseAcknowledgeUseCase, CoroutineDispatcher dispatchers) {
    return new SubscribeViewModel(application, accountService, analyticsService, marketingService, retrieveProductsUseCase, purchaseResponseUseCase, purchaseSubscriptionUseCase, getUserOriginUseCase, isPlayStoreSubscriberUseCase, purchaseAcknowledgeUseCase, dispatchers);
  }
}
