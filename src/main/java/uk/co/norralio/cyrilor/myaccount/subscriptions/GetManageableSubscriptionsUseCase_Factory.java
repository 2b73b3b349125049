/*
 * Creates GetManageableSubscriptionsUseCase objects for Dagger from a subscription service and a
 * user origin repository. get() reads both providers, subscription service first, and passes the
 * values to newInstance, which calls the use case constructor. create wraps the two providers, and
 * newInstance can also be called directly with existing objects when no providers are involved.
 */
package uk.co.norralio.cyrilor.myaccount.subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.subscription.service.SubscriptionService;
import uk.co.norralio.cyrilor.user.UserOriginRepository;

public final class GetManageableSubscriptionsUseCase_Factory implements Factory<GetManageableSubscriptionsUseCase> {
  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<UserOriginRepository> userOriginRepositoryProvider;

  public GetManageableSubscriptionsUseCase_Factory(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<UserOriginRepository> userOriginRepositoryProvider) {
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.userOriginRepositoryProvider = userOriginRepositoryProvider;
  }

  /**
   * Builds a new use case on every call with no caching; any reuse has to come from the scope of
   * whatever binding uses this factory.
   */
  @Override
  public GetManageableSubscriptionsUseCase get() {
    return newInstance(subscriptionServiceProvider.get(), userOriginRepositoryProvider.get());
  }

  public static GetManageableSubscriptionsUseCase_Factory create(
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<UserOriginRepository> userOriginRepositoryProvider) {
    return new GetManageableSubscriptionsUseCase_Factory(subscriptionServiceProvider, userOriginRepositoryProvider);
  }

  public static GetManageableSubscriptionsUseCase newInstance(
      SubscriptionService subscriptionService, UserOriginRepository userOriginRepository) {
    return new GetManageableSubscriptionsUseCase(subscriptionService, userOriginRepository);
  }
}
