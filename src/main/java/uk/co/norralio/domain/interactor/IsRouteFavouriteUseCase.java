/*
 * Reports whether the route with the given id is a favourite by returning the favourite-routes
 * repository's Boolean stream unchanged.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Observable;

import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

/**
 * Use case for the acquisition of whether a given route is flagged as a favourite or not
 */
public class IsRouteFavouriteUseCase extends UseCase<String, Boolean> {

    private final FavouriteRoutesRepository mFavouriteRoutesRepository;

    /**
     * Package-private, so only injection or same-package code can construct it; the repository is
     * null-checked at once.
     */
    @Inject
    IsRouteFavouriteUseCase(ComposedScheduler scheduler,
                            FavouriteRoutesRepository favouriteRoutesRepository) {
        super(scheduler);
        mFavouriteRoutesRepository = Preconditions.checkNotNull(favouriteRoutesRepository);
    }

    /**
     * Whether this emits once or on every change of favourite state is decided by
     * FavouriteRoutesRepository.isFavourite.
     */
    @Override
    protected Observable<Boolean> createUseCaseObservable(String routeId) {
        return mFavouriteRoutesRepository.isFavourite(routeId);
    }
}
