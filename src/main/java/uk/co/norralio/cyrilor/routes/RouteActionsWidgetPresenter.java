/*
 * Keeps the favourite flag for one route action widget and turns user toggles into add-favourite
 * or delete-favourite calls. The flag is set optimistically and the button redrawn before the call
 * runs; the flag is then replaced by the boolean the call emits. Errors are logged and shown as a
 * message. Running calls are held in one subscription set, which shutdown clears.
 */
package uk.co.norralio.cyrilor.routes;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import uk.co.norralio.domain.interactor.AddFavouriteRouteUseCase;
import uk.co.norralio.domain.interactor.DeleteFavouriteRouteUseCase;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;

/**
 * RouteActionsWidgetPresenter handles the business logic pertaining to favourite action on route
 *
 */
public class RouteActionsWidgetPresenter extends Presenter<RouteActionsWidget> {

    /**
     * Holds every pending add or delete subscription so that shutdown can cancel them together.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private final AddFavouriteRouteUseCase mAddFavouriteRouteUseCase;
    private final DeleteFavouriteRouteUseCase mDeleteFavouriteRouteUseCase;
    /**
     * Favourite state as last sent to the button; switchFavouriteState chooses add or delete from
     * it.
     */
    private boolean mFavourite;


    @Inject
    RouteActionsWidgetPresenter(AddFavouriteRouteUseCase addFavouriteRouteUseCase, DeleteFavouriteRouteUseCase deleteFavouriteRouteUseCase) {
        mAddFavouriteRouteUseCase = Preconditions.checkNotNull(addFavouriteRouteUseCase);
        mDeleteFavouriteRouteUseCase = Preconditions.checkNotNull(deleteFavouriteRouteUseCase);
    }

    @Override
    public void init() {
        // nothing to do here yet ..
    }

    /**
     * Any other state value, 0 for example, counts as not favourite.
     */
    void updateFavouriteState(RouteMetadata routeMetadata) {
        // favourite states 1 and 2 both count as favourite
        updateState(routeMetadata.getFavouriteState() == 1 || routeMetadata.getFavouriteState() == 2);
    }

    private void updateState(boolean favourite) {
        this.mFavourite = favourite;
        mView.updateFavouriteButton(this.mFavourite);
    }

    /**
     * The button flips at once, and the emitted value then sets the final state, so an add that
     * emits false shows the route as not favourite again. On error, mFavourite keeps the flipped
     * value and only the message is shown.
     */
    void switchFavouriteState(RouteMetadata routeMetadata) {
        if (mFavourite) {
            updateState(false);
            mCompositeSubscription.add(
                    mDeleteFavouriteRouteUseCase.execute(routeMetadata).subscribe(
                            isFavoritable -> updateState(isFavoritable),
                            error -> handleError(error)
                    ));
        } else {
            updateState(true);
            mCompositeSubscription.add(
                    mAddFavouriteRouteUseCase.execute(routeMetadata).subscribe(
                            isFavoritable -> updateState(isFavoritable),
                            error -> handleError(error)
                    ));
        }
    }

    private void handleError(Throwable error) {
        Timber.e(error, "Error while changing favourite state");
        mView.showFavouriteErrorMessage();
    }

    /**
     * clear unsubscribes the pending calls but, unlike unsubscribe, leaves the set usable if the
     * presenter is used again.
     */
    @Override
    public void shutdown() {
        mCompositeSubscription.clear();
        super.shutdown();
    }
}
