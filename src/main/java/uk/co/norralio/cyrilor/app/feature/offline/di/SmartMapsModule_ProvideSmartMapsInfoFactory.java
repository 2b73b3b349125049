/*
 * Produces a SmartMapsInfo by combining an EntitlementApi and a MapsLoader, each drawn from its
 * provider, through SmartMapsModule's provideSmartMapsInfo. create stores the module and the
 * providers. get resolves both providers on each call, and the static method makes the module call
 * and rejects a null result.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.api.EntitlementApi;
import uk.co.norralio.cyrilor.app.feature.offline.loader.SmartMapsInfo;

public final class SmartMapsModule_ProvideSmartMapsInfoFactory implements Provider {
    private final SmartMapsModule module;

    private final Provider<EntitlementApi> entitlementApiProvider;

    /**
     * Supplies the same MapsLoader type that SmartMapsModule_ProvideSmartMapsLoaderFactory also
     * consumes.
     */
    private final Provider<MapsLoader> mapsLoaderProvider;

    public SmartMapsModule_ProvideSmartMapsInfoFactory(SmartMapsModule module,
            Provider<EntitlementApi> entitlementApiProvider,
            Provider<MapsLoader> mapsLoaderProvider) {
        this.module = module;
        this.entitlementApiProvider = entitlementApiProvider;
        this.mapsLoaderProvider = mapsLoaderProvider;
    }

    @Override
    public SmartMapsInfo get() {
        // The entitlement API is fetched before the loader, and an exception from either provider
        // leaves get without calling the module.
        return provideSmartMapsInfo(module, entitlementApiProvider.get(), mapsLoaderProvider.get());
    }

    public static SmartMapsModule_ProvideSmartMapsInfoFactory create(SmartMapsModule module,
            Provider<EntitlementApi> entitlementApiProvider,
            Provider<MapsLoader> mapsLoaderProvider) {
        return new SmartMapsModule_ProvideSmartMapsInfoFactory(module, entitlementApiProvider, mapsLoaderProvider);
    }

    public static SmartMapsInfo provideSmartMapsInfo(SmartMapsModule instance,
            EntitlementApi entitlementApi, MapsLoader mapsLoader) {
        SmartMapsInfo info = instance.provideSmartMapsInfo(entitlementApi, mapsLoader);
        // A null from the module raises NullPointerException.
        Preconditions.checkNotNullFromProvides(info);
        return info;
    }
}
