/*
 * Builds a UserOriginRepository from DeviceDetails, a SubscriptionService and a UserOriginStore.
 * Each is fetched from its provider inside get() and passed with the module to
 * AccountModule.provideUserOriginRepository. The static provideUserOriginRepository accepts
 * already-resolved objects, so it can be called without going through Provider instances.
 */
package uk.co.norralio.cyrilor.account.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.device.DeviceDetails;
import uk.co.norralio.cyrilor.subscription.service.SubscriptionService;
import uk.co.norralio.cyrilor.user.UserOriginRepository;
import uk.co.norralio.cyrilor.user.UserOriginStore;

public final class AccountModule_ProvideUserOriginRepositoryFactory implements Factory<UserOriginRepository> {
  /**
   * The module whose provideUserOriginRepository does the construction; every get() uses this same
   * instance.
   */
  private final AccountModule module;

  private final Provider<DeviceDetails> deviceDetailsProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<UserOriginStore> userOriginStoreProvider;

  public AccountModule_ProvideUserOriginRepositoryFactory(AccountModule module,
      Provider<DeviceDetails> deviceDetailsProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<UserOriginStore> userOriginStoreProvider) {
    this.module = module;
    this.deviceDetailsProvider = deviceDetailsProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.userOriginStoreProvider = userOriginStoreProvider;
  }

  @Override
  public UserOriginRepository get() {
    // Resolution follows argument order: device details, then the subscription service, then the
    // origin store. Each call repeats all three lookups and calls the module again.
    return provideUserOriginRepository(module, deviceDetailsProvider.get(), subscriptionServiceProvider.get(), userOriginStoreProvider.get());
  }

  public static AccountModule_ProvideUserOriginRepositoryFactory create(AccountModule module,
      Provider<DeviceDetails> deviceDetailsProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<UserOriginStore> userOriginStoreProvider) {
    return new AccountModule_ProvideUserOriginRepositoryFactory(module, deviceDetailsProvider, subscriptionServiceProvider, userOriginStoreProvider);
  }

  public static UserOriginRepository provideUserOriginRepository(AccountModule instance,
      DeviceDetails deviceDetails, SubscriptionService subscriptionService,
      UserOriginStore userOriginStore) {
    // A null result from the module makes checkNotNullFromProvides throw, so get() returns a
    // non-null repository or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideUserOriginRepository(deviceDetails, subscriptionService, userOriginStore));
  }
}
