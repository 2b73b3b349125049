/*
 * Forwards the integer parameter to the route repository's getRoutes and returns its Observable of
 * route metadata lists.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

/**
 * Use case for the acquisition of routes from route sync
 */
public class GetRoutesUseCase extends UseCase<Integer, List<RouteMetadata>> {

    private final RouteRepository mRouteRepository;

    @Inject
    public GetRoutesUseCase(ComposedScheduler composedScheduler, RouteRepository routeRepository) {
        super(composedScheduler);
        mRouteRepository = Preconditions.checkNotNull(routeRepository);
    }

    /**
     * The Integer reaches the repository unchanged, and the stream's emissions and completion are
     * entirely those of getRoutes.
     */
    @Override
    protected Observable<List<RouteMetadata>> createUseCaseObservable(Integer forceCacheRefresh) {
        return mRouteRepository.getRoutes(forceCacheRefresh);
    }
}
