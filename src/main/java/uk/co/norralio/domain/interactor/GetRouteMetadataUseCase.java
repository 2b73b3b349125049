/*
 * Looks up one route's metadata in the route repository by the given string id and wraps the
 * result in an Observable.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Observable;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

/**
 * Use case for the acquisition of a route's metadata by its server id
 */
public class GetRouteMetadataUseCase extends UseCase<String, RouteMetadata> {

    private final RouteRepository mRouteRepository;

    @Inject
    public GetRouteMetadataUseCase(ComposedScheduler composedScheduler,
                                   RouteRepository routeRepository) {
        super(composedScheduler);
        mRouteRepository = Preconditions.checkNotNull(routeRepository);
    }

    /**
     * The repository is queried when this Observable is built, not when it is subscribed. The
     * result is emitted once, followed by completion.
     */
    @Override
    protected Observable<RouteMetadata> createUseCaseObservable(String serverId) {
        RouteMetadata route = mRouteRepository.getRouteByServerID(serverId);
        return Observable.just(route);
    }
}
