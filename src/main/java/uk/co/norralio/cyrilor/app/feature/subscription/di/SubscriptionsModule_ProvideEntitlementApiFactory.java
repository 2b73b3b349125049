/*
 * Dagger factory that turns the Retrofit instance from its provider into an EntitlementApi through
 * the module's provideEntitlementApi method.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.cyrilor.app.feature.subscription.api.EntitlementApi;

public final class SubscriptionsModule_ProvideEntitlementApiFactory implements Provider<EntitlementApi> {
  private final SubscriptionsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SubscriptionsModule_ProvideEntitlementApiFactory(SubscriptionsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EntitlementApi get() {
    // Each call fetches Retrofit and asks the module again; this class keeps no instance between
    // calls.
    return provideEntitlementApi(module, retrofitProvider.get());
  }

  public static SubscriptionsModule_ProvideEntitlementApiFactory create(SubscriptionsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SubscriptionsModule_ProvideEntitlementApiFactory(module, retrofitProvider);
  }

  /**
   * Can be called without a factory instance when a Retrofit is already at hand. A null result
   * from the module throws NullPointerException.
   */
  public static EntitlementApi provideEntitlementApi(SubscriptionsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEntitlementApi(retrofit));
  }
}
