/*
 * Removes a RouteMetadata from the favourite routes by passing it to
 * FavouriteRoutesRepository.delete and returning that Observable of Boolean as is. It mirrors the
 * add use case with the same dependencies. Its package-private constructor limits direct
 * construction to this package.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Observable;

import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public class DeleteFavouriteRouteUseCase extends UseCase<RouteMetadata, Boolean> {

    private final FavouriteRoutesRepository mFavouriteRoutesRepository;

    @Inject
    DeleteFavouriteRouteUseCase(ComposedScheduler composedScheduler,
                                 FavouriteRoutesRepository favouriteRoutesRepository) {
        super(composedScheduler);
        mFavouriteRoutesRepository = Preconditions.checkNotNull(favouriteRoutesRepository);
    }

    @Override
    protected Observable<Boolean> createUseCaseObservable(RouteMetadata routeMetadata) {
        // No validation or mapping happens here, so the values and errors the subscriber sees are
        // those the repository produces.
        return mFavouriteRoutesRepository.delete(routeMetadata);
    }
}
