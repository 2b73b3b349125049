/*
 * Exposes the favourite-routes repository's stream of all route metadata as a parameterless use
 * case, with the scheduler handed to the VoidUseCase base.
 */
package uk.co.norralio.domain.interactor;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

/**
 * Use case for the acquisition of all  favourites
 */
public class GetFavouriteRoutesUseCase extends
        VoidUseCase<List<RouteMetadata>> {

    private final FavouriteRoutesRepository mFavouriteRoutesRepository;

    /**
     * Package-private and null-checked: only injection or same-package code can build it, and a
     * missing repository fails at construction.
     */
    @Inject
    GetFavouriteRoutesUseCase(ComposedScheduler scheduler,
                              FavouriteRoutesRepository favouriteRoutesRepository) {
        super(scheduler);
        mFavouriteRoutesRepository = Preconditions.checkNotNull(favouriteRoutesRepository);
    }

    /**
     * Returns the repository's stream as is, so getAllStream decides whether it emits once or on
     * every change.
     */
    @Override
    protected Observable<List<RouteMetadata>> createUseCaseObservable() {
        return mFavouriteRoutesRepository.getAllStream();
    }
}
