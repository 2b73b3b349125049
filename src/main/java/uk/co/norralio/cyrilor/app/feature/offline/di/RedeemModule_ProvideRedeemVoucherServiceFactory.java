/*
 * Assembles a RedeemService from a RedeemApi and a RedeemResponseHandler, both taken from
 * providers, by calling RedeemModule's provideRedeemVoucherService. create stores the module and
 * the two providers. get resolves both providers each time it runs, and the static method makes
 * the module call and performs the null check.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.cyrilor.app.feature.offline.api.redeem.RedeemApi;
import uk.co.norralio.cyrilor.app.feature.offline.api.redeem.RedeemResponseHandler;
import uk.co.norralio.cyrilor.app.feature.offline.service.redeem.RedeemService;

public final class RedeemModule_ProvideRedeemVoucherServiceFactory implements Provider {
    private final RedeemModule module;

    private final Provider<RedeemApi> apiProvider;

    private final Provider<RedeemResponseHandler> responseHandlerProvider;

    public RedeemModule_ProvideRedeemVoucherServiceFactory(RedeemModule module,
            Provider<RedeemApi> apiProvider,
            Provider<RedeemResponseHandler> responseHandlerProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.responseHandlerProvider = responseHandlerProvider;
    }

    @Override
    public RedeemService get() {
        // The API is requested before the response handler, and an exception from either provider
        // leaves get before the module is called.
        return provideRedeemVoucherService(module, apiProvider.get(), responseHandlerProvider.get());
    }

    public static RedeemModule_ProvideRedeemVoucherServiceFactory create(RedeemModule module,
            Provider<RedeemApi> apiProvider,
            Provider<RedeemResponseHandler> responseHandlerProvider) {
        return new RedeemModule_ProvideRedeemVoucherServiceFactory(module, apiProvider, responseHandlerProvider);
    }

    public static RedeemService provideRedeemVoucherService(RedeemModule instance,
            RedeemApi api, RedeemResponseHandler responseHandler) {
        RedeemService service = instance.provideRedeemVoucherService(api, responseHandler);
        // A null from the module becomes a NullPointerException.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
