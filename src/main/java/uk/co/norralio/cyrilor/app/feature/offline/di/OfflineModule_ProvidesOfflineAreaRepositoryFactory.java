/*
 * Builds an OfflineAreaRepository on demand by taking a MapStyleApi and a
 * MapStyleApiResponseHandler from their providers and passing both to the OfflineModule's own
 * factory method. Dagger's Provider contract links it into a graph: create wraps the module and
 * the two providers, get resolves both providers on every call, and the static method makes the
 * module call and checks the result for null.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.cyrilor.app.feature.offline.api.MapStyleApiResponseHandler;
import uk.co.norralio.cyrilor.app.feature.offline.api.style.MapStyleApi;
import uk.co.norralio.cyrilor.app.feature.offline.repository.area.OfflineAreaRepository;

public final class OfflineModule_ProvidesOfflineAreaRepositoryFactory implements Provider {
    private final OfflineModule module;

    private final Provider<MapStyleApi> mapStyleApiProvider;

    private final Provider<MapStyleApiResponseHandler> handlerProvider;

    public OfflineModule_ProvidesOfflineAreaRepositoryFactory(OfflineModule module,
            Provider<MapStyleApi> mapStyleApiProvider,
            Provider<MapStyleApiResponseHandler> handlerProvider) {
        this.module = module;
        this.mapStyleApiProvider = mapStyleApiProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public OfflineAreaRepository get() {
        // Each call asks both providers afresh and nothing is stored here, so whether instances
        // are shared is decided by those providers, not by this class.
        return providesOfflineAreaRepository(module, mapStyleApiProvider.get(), handlerProvider.get());
    }

    public static OfflineModule_ProvidesOfflineAreaRepositoryFactory create(OfflineModule module,
            Provider<MapStyleApi> mapStyleApiProvider,
            Provider<MapStyleApiResponseHandler> handlerProvider) {
        return new OfflineModule_ProvidesOfflineAreaRepositoryFactory(module, mapStyleApiProvider, handlerProvider);
    }

    public static OfflineAreaRepository providesOfflineAreaRepository(OfflineModule instance,
            MapStyleApi mapStyleApi, MapStyleApiResponseHandler handler) {
        OfflineAreaRepository repository = instance.providesOfflineAreaRepository(mapStyleApi, handler);
        // Throws NullPointerException if the module method returned null, so a null repository
        // never reaches callers.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
