/*
 * Supplies a SubscriptionsApi by asking LandRoverModule.provideEntitlementApi to build one from
 * the Retrofit instance the provider yields, and rejects a null result.
 */
package uk.co.norralio.cyrilor.landrover.api.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LandRoverModule_ProvideEntitlementApiFactory implements Factory<SubscriptionsApi> {
  private final LandRoverModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LandRoverModule_ProvideEntitlementApiFactory(LandRoverModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionsApi get() {
    // A Retrofit instance is fetched on each call and passed through the static helper, so get()
    // and direct callers of provideEntitlementApi share one null check.
    return provideEntitlementApi(module, retrofitProvider.get());
  }

  public static LandRoverModule_ProvideEntitlementApiFactory create(LandRoverModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LandRoverModule_ProvideEntitlementApiFactory(module, retrofitProvider);
  }

  public static SubscriptionsApi provideEntitlementApi(LandRoverModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideEntitlementApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
