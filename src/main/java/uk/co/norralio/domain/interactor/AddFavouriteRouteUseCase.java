/*
 * Adds a RouteMetadata to the favourite routes by delegating to FavouriteRoutesRepository.add and
 * returning its Observable of Boolean unchanged. The constructor is package-private, so code
 * outside this package obtains instances through injection or the factory in the same package.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Observable;

import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public class AddFavouriteRouteUseCase extends UseCase<RouteMetadata, Boolean> {

    private final FavouriteRoutesRepository mFavouriteRoutesRepository;

    @Inject
    AddFavouriteRouteUseCase(ComposedScheduler composedScheduler,
                             FavouriteRoutesRepository favouriteRoutesRepository) {
        super(composedScheduler);
        mFavouriteRoutesRepository = Preconditions.checkNotNull(favouriteRoutesRepository);
    }

    @Override
    protected Observable<Boolean> createUseCaseObservable(RouteMetadata routeMetadata) {
        // Nothing is checked or transformed here: the emitted values and any error come straight
        // from the repository.
        return mFavouriteRoutesRepository.add(routeMetadata);
    }
}
