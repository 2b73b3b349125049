/*
 * Loads a route's rating summary for RouteRatingWidget and keeps the last result so the widget can
 * pass it on when it opens the add-rating screen. setRouteId must come before showAverage, which
 * subscribes to the repository, caches the returned model and pushes the average and count to the
 * widget. The three getters read the cached model's first rating and fall back to -1 or 0 while
 * nothing has loaded or the list is empty.
 */
package uk.co.norralio.cyrilor.routes.rating;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.routesync.model.rating.RouteRating;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public class RouteRatingPresenter extends Presenter<RouteRatingWidget> {

    private RouteRepository mRouteRepository;
    private ComposedScheduler mComposedScheduler;
    private Subscription mGetRouteSubscription;

    private String mRouteId;
    private RouteRating mCurrentRouteRatingModel;

    @Inject
    public RouteRatingPresenter(RouteRepository routeRepository, ComposedScheduler scheduler) {
        mRouteRepository = Preconditions.checkNotNull(routeRepository);
        mComposedScheduler = Preconditions.checkNotNull(scheduler);
    }

    @Override
    public void init() {

    }

    @Override
    public void shutdown() {
        RxUtil.unsubscribeSubscription(mGetRouteSubscription);
        mGetRouteSubscription = null;
        super.shutdown();
    }

    void setRouteId(String routeId) {
        this.mRouteId = routeId;
    }

    void showAverage() {
        // Any earlier request is dropped first, so after repeated calls only the newest result
        // writes the cache and the view.
        RxUtil.unsubscribeSubscription(mGetRouteSubscription);
        mGetRouteSubscription = mRouteRepository.getRouteRating(mRouteId)
                .compose(mComposedScheduler.applyScheduling())
                .subscribe(routeRatingModel -> {
                    mCurrentRouteRatingModel = routeRatingModel;
                    mView.showRate((float) routeRatingModel.getAverageRating());
                    mView.showRatingsQuantity(routeRatingModel.getCountRatings());
                }, e -> Timber.e("GET RATING ERROR", e.getLocalizedMessage()));
    }

    int getUserRating() {
        // Reads the first entry of the ratings list and truncates the value. It returns -1 before
        // a model with ratings has arrived.
        return areRatingsDownloadedAndExists() ? (int) mCurrentRouteRatingModel.getRatings().get(0).getUserRating() : -1;
    }

    int getRatesCount() {
        // Returns 0 when the ratings list is empty, even if the model reports a nonzero count.
        return areRatingsDownloadedAndExists() ? mCurrentRouteRatingModel.getCountRatings() : 0;
    }

    long getLastReviewedByUserRawDate() {
        return areRatingsDownloadedAndExists() ? mCurrentRouteRatingModel.getRatings().get(0).getRatingDate() : -1;
    }

    /**
     * True only when a model has arrived and holds at least one rating, which keeps the get(0)
     * calls above in range.
     */
    private boolean areRatingsDownloadedAndExists() {
        return mCurrentRouteRatingModel != null &&
                mCurrentRouteRatingModel.getRatings() != null &&
                !mCurrentRouteRatingModel.getRatings().isEmpty();
    }
}
