/*
 * Turns RedeemModule's provideRedeemVoucherService method into a Dagger Factory that builds a
 * SmartmapRedeemService from a RedeemApi. Each get() first obtains the API from apiProvider and
 * then calls the module, so a failure in that provider stops creation before the module runs.
 */
package uk.co.norralio.cyrilor.offline.screen.redeem.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.offline.screen.redeem.api.RedeemApi;
import uk.co.norralio.cyrilor.offline.screen.redeem.api.SmartmapRedeemService;

public final class RedeemModule_ProvideRedeemVoucherServiceFactory implements Factory<SmartmapRedeemService> {
  private final RedeemModule module;

  private final Provider<RedeemApi> apiProvider;

  public RedeemModule_ProvideRedeemVoucherServiceFactory(RedeemModule module,
      Provider<RedeemApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SmartmapRedeemService get() {
    // A RedeemApi is requested on every call, and the result is not kept between calls.
    return provideRedeemVoucherService(module, apiProvider.get());
  }

  public static RedeemModule_ProvideRedeemVoucherServiceFactory create(RedeemModule module,
      Provider<RedeemApi> apiProvider) {
    return new RedeemModule_ProvideRedeemVoucherServiceFactory(module, apiProvider);
  }

  public static SmartmapRedeemService provideRedeemVoucherService(RedeemModule instance,
      RedeemApi api) {
    // A null return from the module becomes an exception here rather than a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideRedeemVoucherService(api));
  }
}
