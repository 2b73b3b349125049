/*
 * Produces a MapStyleRepository by gathering three inputs, a MapStyleApi, a MapStylesFileStore and
 * a MapStyle, from their providers and passing them in that order to the OfflineModule's
 * providesWearMapStyleRepository. create stores the module and the providers. get resolves all
 * three providers on each call and delegates to the static method, which can also be called
 * directly with ready-made arguments.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.map.utils.MapStylesFileStore;
import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.app.feature.offline.api.style.MapStyleApi;
import uk.co.norralio.cyrilor.app.feature.offline.repository.style.MapStyleRepository;

public final class OfflineModule_ProvidesWearMapStyleRepositoryFactory implements Provider {
    private final OfflineModule module;

    private final Provider<MapStyleApi> mapStyleApiProvider;

    private final Provider<MapStylesFileStore> mapStylesFileStoreProvider;

    /**
     * Provides the MapStyle that the module receives as its third argument.
     */
    private final Provider<MapStyle> mapStyleProvider;

    public OfflineModule_ProvidesWearMapStyleRepositoryFactory(OfflineModule module,
            Provider<MapStyleApi> mapStyleApiProvider,
            Provider<MapStylesFileStore> mapStylesFileStoreProvider,
            Provider<MapStyle> mapStyleProvider) {
        this.module = module;
        this.mapStyleApiProvider = mapStyleApiProvider;
        this.mapStylesFileStoreProvider = mapStylesFileStoreProvider;
        this.mapStyleProvider = mapStyleProvider;
    }

    @Override
    public MapStyleRepository get() {
        // Arguments are evaluated left to right, so the API is obtained before the file store and
        // the style, and none of them is kept after the call.
        return providesWearMapStyleRepository(module, mapStyleApiProvider.get(), mapStylesFileStoreProvider.get(), mapStyleProvider.get());
    }

    public static OfflineModule_ProvidesWearMapStyleRepositoryFactory create(OfflineModule module,
            Provider<MapStyleApi> mapStyleApiProvider,
            Provider<MapStylesFileStore> mapStylesFileStoreProvider,
            Provider<MapStyle> mapStyleProvider) {
        return new OfflineModule_ProvidesWearMapStyleRepositoryFactory(module, mapStyleApiProvider, mapStylesFileStoreProvider, mapStyleProvider);
    }

    public static MapStyleRepository providesWearMapStyleRepository(OfflineModule instance,
            MapStyleApi api, MapStylesFileStore mapStylesFileStore, MapStyle mapStyle) {
        MapStyleRepository repository = instance.providesWearMapStyleRepository(api, mapStylesFileStore, mapStyle);
        // A null result raises NullPointerException here rather than being returned.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
