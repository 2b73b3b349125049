/*
 * Exposes the favourite-route repository's migrateAndSynchronize stream as a use case. The
 * scheduler goes to the VoidUseCase parent, and the repository is the only dependency kept here.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

@Singleton
public class SyncFavouriteRoutesUseCase extends VoidUseCase<List<RouteMetadata>> {

    private final FavouriteRoutesRepository mRouteRepository;

    @Inject
    public SyncFavouriteRoutesUseCase(ComposedScheduler composedScheduler,
                                      FavouriteRoutesRepository routeRepository) {
        super(composedScheduler);

        // A null repository fails here with Guava's NullPointerException, so the error shows up at
        // construction rather than when the stream is first built.
        mRouteRepository = Preconditions.checkNotNull(routeRepository);
    }

    @Override
    protected Observable<List<RouteMetadata>> createUseCaseObservable() {
        return mRouteRepository.migrateAndSynchronize();
    }
}
