/*
 * Wraps a MapsLoader into a SmartMapsLoader through SmartMapsModule's provideSmartMapsLoader. get
 * draws the loader from its provider on every call, and the static method checks the result for
 * null.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.cyrilor.app.feature.offline.loader.SmartMapsLoader;

public final class SmartMapsModule_ProvideSmartMapsLoaderFactory implements Provider {
    private final SmartMapsModule module;

    private final Provider<MapsLoader> mapsLoaderProvider;

    public SmartMapsModule_ProvideSmartMapsLoaderFactory(SmartMapsModule module,
            Provider<MapsLoader> mapsLoaderProvider) {
        this.module = module;
        this.mapsLoaderProvider = mapsLoaderProvider;
    }

    @Override
    public SmartMapsLoader get() {
        // No result is stored, so two get calls run the module method twice, each time with
        // whatever the provider returns then.
        return provideSmartMapsLoader(module, mapsLoaderProvider.get());
    }

    public static SmartMapsModule_ProvideSmartMapsLoaderFactory create(SmartMapsModule module,
            Provider<MapsLoader> mapsLoaderProvider) {
        return new SmartMapsModule_ProvideSmartMapsLoaderFactory(module, mapsLoaderProvider);
    }

    public static SmartMapsLoader provideSmartMapsLoader(SmartMapsModule instance,
            MapsLoader mapsLoader) {
        SmartMapsLoader smartMapsLoader = instance.provideSmartMapsLoader(mapsLoader);
        // NullPointerException is thrown if the module returns null, so callers never receive a
        // null loader.
        Preconditions.checkNotNullFromProvides(smartMapsLoader);
        return smartMapsLoader;
    }
}
