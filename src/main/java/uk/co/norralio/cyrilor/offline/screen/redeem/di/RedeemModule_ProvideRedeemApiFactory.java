/*
 * Turns RedeemModule's provideRedeemApi method into a Dagger Factory. Each get() takes a Retrofit
 * from its provider and hands it to the module, returning the RedeemApi the module builds.
 */
package uk.co.norralio.cyrilor.offline.screen.redeem.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.cyrilor.offline.screen.redeem.api.RedeemApi;

public final class RedeemModule_ProvideRedeemApiFactory implements Factory<RedeemApi> {
  private final RedeemModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RedeemModule_ProvideRedeemApiFactory(RedeemModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RedeemApi get() {
    // There is no caching here, so every call reaches the module again. Any reuse has to come from
    // whatever wraps this factory.
    return provideRedeemApi(module, retrofitProvider.get());
  }

  public static RedeemModule_ProvideRedeemApiFactory create(RedeemModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RedeemModule_ProvideRedeemApiFactory(module, retrofitProvider);
  }

  public static RedeemApi provideRedeemApi(RedeemModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null RedeemApi never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRedeemApi(retrofit));
  }
}
