/*
 * Turns a Retrofit instance into a RedeemApi by handing it to RedeemModule's provideRedeemApi. get
 * pulls the Retrofit from its provider on each call, and create wraps the module and that
 * provider.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.cyrilor.app.feature.offline.api.redeem.RedeemApi;

public final class RedeemModule_ProvideRedeemApiFactory implements Provider {
    private final RedeemModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RedeemModule_ProvideRedeemApiFactory(RedeemModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RedeemApi get() {
        return provideRedeemApi(module, retrofitProvider.get());
    }

    public static RedeemModule_ProvideRedeemApiFactory create(RedeemModule module,
            Provider<Retrofit> retrofitProvider) {
        return new RedeemModule_ProvideRedeemApiFactory(module, retrofitProvider);
    }

    public static RedeemApi provideRedeemApi(RedeemModule instance, Retrofit retrofit) {
        RedeemApi api = instance.provideRedeemApi(retrofit);
        // Throws NullPointerException if the module returned null rather than passing the null on.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
