/*
 * Obtains an EntitlementApi from SmartMapsModule by passing it the Retrofit instance that get
 * reads from the injected provider; create only wraps the module and the provider.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.api.EntitlementApi;

public final class SmartMapsModule_ProvideEntitlementApiFactory implements Provider {
    private final SmartMapsModule module;

    private final Provider<Retrofit> retrofitProvider;

    public SmartMapsModule_ProvideEntitlementApiFactory(SmartMapsModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EntitlementApi get() {
        // Nothing is cached, so each get call fetches Retrofit again and runs the module method
        // again.
        return provideEntitlementApi(module, retrofitProvider.get());
    }

    public static SmartMapsModule_ProvideEntitlementApiFactory create(SmartMapsModule module,
            Provider<Retrofit> retrofitProvider) {
        return new SmartMapsModule_ProvideEntitlementApiFactory(module, retrofitProvider);
    }

    public static EntitlementApi provideEntitlementApi(SmartMapsModule instance,
            Retrofit retrofit) {
        EntitlementApi api = instance.provideEntitlementApi(retrofit);
        // Throws NullPointerException when the module yields null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
