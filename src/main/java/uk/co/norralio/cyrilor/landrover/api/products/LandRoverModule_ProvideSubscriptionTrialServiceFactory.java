/*
 * Supplies a SubscriptionTrialService by passing a SubscriptionsApi from its provider into
 * LandRoverModule.provideSubscriptionTrialService. Its input type matches what
 * LandRoverModule_ProvideEntitlementApiFactory yields, and its output type matches what
 * GetYearTrialAvailabilityUseCase_Factory needs.
 */
package uk.co.norralio.cyrilor.landrover.api.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandRoverModule_ProvideSubscriptionTrialServiceFactory implements Factory<SubscriptionTrialService> {
  private final LandRoverModule module;

  private final Provider<SubscriptionsApi> subscriptionsApiProvider;

  public LandRoverModule_ProvideSubscriptionTrialServiceFactory(LandRoverModule module,
      Provider<SubscriptionsApi> subscriptionsApiProvider) {
    this.module = module;
    this.subscriptionsApiProvider = subscriptionsApiProvider;
  }

  @Override
  public SubscriptionTrialService get() {
    // The API is obtained before the module method runs, and a failure inside the provider
    // propagates out of get() unchanged.
    return provideSubscriptionTrialService(module, subscriptionsApiProvider.get());
  }

  public static LandRoverModule_ProvideSubscriptionTrialServiceFactory create(
      LandRoverModule module, Provider<SubscriptionsApi> subscriptionsApiProvider) {
    return new LandRoverModule_ProvideSubscriptionTrialServiceFactory(module, subscriptionsApiProvider);
  }

  public static SubscriptionTrialService provideSubscriptionTrialService(LandRoverModule instance,
      SubscriptionsApi subscriptionsApi) {
    return Preconditions.checkNotNull(instance.provideSubscriptionTrialService(subscriptionsApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
