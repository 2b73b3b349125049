/*
 * Supplies EntitlementApi instances to Dagger by handing a Retrofit instance to
 * SmartMapsModule.provideEntitlementApi. The static create builds the factory from the module and
 * a Retrofit provider. get resolves Retrofit and delegates to the static provideEntitlementApi,
 * which can also be called directly with a Retrofit the caller already has.
 */
package uk.co.norralio.cyrilor.offline.screen.smartmaps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.api.EntitlementApi;

public final class SmartMapsModule_ProvideEntitlementApiFactory implements Factory<EntitlementApi> {
  private final SmartMapsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SmartMapsModule_ProvideEntitlementApiFactory(SmartMapsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EntitlementApi get() {
    // A Retrofit instance is requested from its provider on every call; nothing in this class
    // caches it or the resulting API.
    return provideEntitlementApi(module, retrofitProvider.get());
  }

  public static SmartMapsModule_ProvideEntitlementApiFactory create(SmartMapsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SmartMapsModule_ProvideEntitlementApiFactory(module, retrofitProvider);
  }

  public static EntitlementApi provideEntitlementApi(SmartMapsModule module, Retrofit retrofit) {
    // If the module method returns null, a NullPointerException is thrown here instead of null
    // being injected downstream.
    return Preconditions.checkNotNullFromProvides(module.provideEntitlementApi(retrofit));
  }
}
