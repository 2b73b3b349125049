/*
 * Deletes a route by its local ID in two stages. First the route's metadata row is removed, by a
 * full delete or a local-only delete. Then the route is removed from file and server through
 * RouteRepository. The metadata is looked up once, when the Observable is built, and both stages
 * read that same snapshot, so changes made between build and subscription are not seen.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

/**
 * Scoped as a singleton, so one instance serves its whole Dagger component.
 */
@Singleton
public class DeleteRouteUseCase extends UseCase<String, Boolean> {

    private final RouteRepository mRouteRepository;

    @Inject
    public DeleteRouteUseCase(ComposedScheduler composedScheduler, RouteRepository routeRepository) {
        super(composedScheduler);
        mRouteRepository = Preconditions.checkNotNull(routeRepository);
    }

    @Override
    protected Observable<Boolean> createUseCaseObservable(final String localRouteId) {
        Preconditions.checkNotNull(localRouteId, "local route ID for deletion is null");
        // This lookup runs eagerly on the calling thread when the Observable is created, not when
        // it is subscribed.
        final RouteMetadata routeMetadata = mRouteRepository.getRouteMetadata(localRouteId);

        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {

                // If the route hasn't been uploaded, just delete it from the db
                if(routeMetadata.getServerRouteId() == null || routeMetadata.getRouteType() == 2) {
                    // A route with type 2 takes this branch even when it has a server ID.
                    return Observable.just(mRouteRepository.deleteRouteMetadata(localRouteId));
                }

                // Otherwise delete the metadata locally only
                return Observable.just(mRouteRepository.deleteRouteMetadataLocally(localRouteId));
            }
        }).flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean success) {

                // A false result throws IllegalArgumentException inside flatMap, so the subscriber
                // gets onError and the file/server deletion never starts.
                Preconditions.checkArgument(success, "Failed to delete route from db");

                // For type 2 the server ID is passed as null. For other types the stored server ID
                // is passed, and that ID may itself be null when the route has none.
                if (routeMetadata.getRouteType() == 2) {
                    return mRouteRepository.deleteRouteFromFileAndServer(localRouteId, null);
                }

                return mRouteRepository.deleteRouteFromFileAndServer(localRouteId,
                    routeMetadata.getServerRouteId());
            }
        });
    }
}
