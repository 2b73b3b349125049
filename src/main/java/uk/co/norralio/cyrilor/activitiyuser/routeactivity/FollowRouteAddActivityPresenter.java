/*
 * Drives the screen shown after a followed route ends. It loads the route's metadata, shows the
 * distance and any rating the user already gave, and lets the user submit a rating from 1 to 5. It
 * can then store the trip as an activity before telling the view to move on. Loading runs from
 * getRouteMetadata into getRouteRating, which reads mRouteMetadata, and every path out of
 * onDoneClicked ends in addActivityAndOpenNextScreen. The view must be set before init, which
 * calls mView directly, and init and shutdown also start and stop the rate-app delegate.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.domain.interactor.AddActivityUseCase;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser;
import uk.co.norralio.cyrilor.activitiyuser.model.MyActivityType;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegatePresenter;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.cyrilor.util.OsTimeUtil;
import uk.co.norralio.routesync.model.rating.Rating;
import uk.co.norralio.routesync.model.rating.RouteRating;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.scheduler.SchedulerProvider;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

public class FollowRouteAddActivityPresenter extends RouteAddActivityPresenter<FollowRouteAddActivityView> {

    /**
     * Set only by the metadata stream; while it is null, no rating is sent and no activity is
     * added, and the view simply moves on.
     */
    private RouteMetadata mRouteMetadata;
    private final SchedulerProvider mSchedulerProvider;
    private final NetworkService mNetworkService;
    private final RouteRepository mRouteRepository;

    /**
     * Last model fetched from the repository, kept so areRatingsDownloadedAndExist can check it.
     */
    private RouteRating mCurrentRouteRatingModel;
    /**
     * Rating already known for this user, or -1 when none is known; -1 lies outside 1 to 5, so any
     * valid rating differs from it until a fetch sets it, and if the fetch reported 4 and the user
     * leaves 4 stars, onDoneClicked sends nothing.
     */
    private int mCurrentUserRatingSubmitted = -1;

    private final AnalyticsService mAnalyticsService;

    private final RateAppDelegatePresenter mRateAppDelegatePresenter;

    @Inject
    FollowRouteAddActivityPresenter(RouteMetadataDBService routeMetadataDBService,
                                    AddActivityUseCase addActivityUseCase,
                                    UnitPreferenceProvider unitPreferenceProvider,
                                    AnalyticsService analyticsService,
                                    SchedulerProvider schedulerProvider,
                                    RouteRepository routeRepository,
                                    NetworkService networkService,
                                    RateAppDelegatePresenter rateAppDelegatePresenter) {
        super(routeMetadataDBService, addActivityUseCase, unitPreferenceProvider);
        mAnalyticsService = Preconditions.checkNotNull(analyticsService);
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider);
        mRouteRepository = Preconditions.checkNotNull(routeRepository);
        mNetworkService = Preconditions.checkNotNull(networkService);
        mRateAppDelegatePresenter = Preconditions.checkNotNull(rateAppDelegatePresenter);
    }

    /**
     * Returns the same delegate that init attaches to the view and shutdown stops.
     */
    RateAppDelegatePresenter getRateAppDelegatePresenter() {
        return mRateAppDelegatePresenter;
    }

    @Override
    public void init() {
        super.init();
        // Rating input is offered according to connectivity at this moment; onRatingBarTouched
        // handles later loss of connection.
        mView.displayAddRouteRating(mNetworkService.hasInternetConnection());
        // The delegate needs its view before showRateAppDialogIfShould runs, so these two calls
        // must keep this order.
        mRateAppDelegatePresenter.setView(mView.getRateAppDelegateView());
        mRateAppDelegatePresenter.showRateAppDialogIfShould(null);
    }

    @Override
    public void shutdown() {
        // Clearing first stops pending metadata and rating callbacks from reaching the view once
        // shutdown starts.
        mCompositeSubscription.clear();
        mRateAppDelegatePresenter.shutdown();
        super.shutdown();
    }

    void getRouteMetadata(String routeId) {
        // Metadata is read on the io scheduler and handled on the main thread; holding the
        // subscription in mCompositeSubscription lets shutdown cancel it.
        mCompositeSubscription.add(mRouteMetadataDBService
                .getRouteMetadataStream(routeId)
                .subscribeOn(mSchedulerProvider.provideIoThreadScheduler())
                .observeOn(mSchedulerProvider.provideMainThreadScheduler())
                .subscribe(new SimpleSubscriber<RouteMetadata>() {
                    @Override
                    public void onNext(RouteMetadata routeMetadata) {
                        super.onNext(routeMetadata);
                        // A null emission is only logged and leaves any earlier mRouteMetadata in
                        // place.
                        if (routeMetadata == null) {
                            Timber.e("error request route info - route is null");
                        } else {
                            float distance = getDistanceInUnit(routeMetadata.getDistance());
                            mView.updateCounter(distance, mUnitPreferenceProvider.getUnitPreference());
                            // Must be stored before getRouteRating, which reads the server route
                            // id from this field; each new emission starts another rating request.
                            mRouteMetadata = routeMetadata;
                            getRouteRating();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e, "error retrieving route info");
                    }
                }));
    }

    private void getRouteRating() {
        // The model is kept even when it holds no ratings, and only the first entry of the list is
        // read.
        mCompositeSubscription.add(mRouteRepository
                .getRouteRating(mRouteMetadata.getServerRouteId())
                .subscribeOn(mSchedulerProvider.provideIoThreadScheduler())
                .observeOn(mSchedulerProvider.provideMainThreadScheduler())
                .subscribe(routeRatingModel -> {
                    mCurrentRouteRatingModel = routeRatingModel;
                    if (areRatingsDownloadedAndExist()) {
                        // The user rating is truncated to int, so 4.7 becomes 4 before the 1 to 5
                        // check.
                        int rating = (int) ((Rating) routeRatingModel.getRatings().get(0)).getUserRating();
                        if (isRatingValueCorrect(rating)) {
                            mCurrentUserRatingSubmitted = rating;
                            mView.showRate(mCurrentUserRatingSubmitted);
                        }
                    }
                }, e -> Timber.e("GET RATING ERROR", e.getLocalizedMessage())));
    }

    /**
     * True only for a fetched model with a non-null, non-empty list, which is what makes the
     * get(0) in getRouteRating reachable without an index error.
     */
    private boolean areRatingsDownloadedAndExist() {
        return mCurrentRouteRatingModel != null
                && mCurrentRouteRatingModel.getRatings() != null
                && !mCurrentRouteRatingModel.getRatings().isEmpty();
    }

    /**
     * Only warns that there is no connection; it does not stop the rating bar from changing.
     */
    void onRatingBarTouched() {
        if (!mNetworkService.hasInternetConnection()) {
            mView.showNoInternetMessage();
        }
    }

    /**
     * The bar's float is truncated, so 3.5 counts as 3 and 0 is skipped; a rating is sent only
     * when it is 1 to 5, differs from mCurrentUserRatingSubmitted and metadata has loaded.
     */
    void onDoneClicked(float rate, boolean addToMyActivity) {
        int rating = (int) rate;
        if (isRatingValueCorrect(rating)) {
            if (rating != mCurrentUserRatingSubmitted && mRouteMetadata != null) {
                // Success and error both continue to the activity step, so a failed rating request
                // never holds up navigation.
                mRouteRepository
                        .addRouteRating(mRouteMetadata.getServerRouteId(), rating)
                        .subscribeOn(mSchedulerProvider.provideIoThreadScheduler())
                        .observeOn(mSchedulerProvider.provideMainThreadScheduler())
                        .subscribe(rate1 -> {
                            addActivityAndOpenNextScreen(addToMyActivity);
                        }, throwable -> {
                            addActivityAndOpenNextScreen(addToMyActivity);
                            Timber.e("ADD RATING ERROR", throwable.getLocalizedMessage());
                        });
            } else {
                addActivityAndOpenNextScreen(addToMyActivity);
            }
        } else {
            addActivityAndOpenNextScreen(addToMyActivity);
        }
    }

    @Override
    public void addActivityAndOpenNextScreen(boolean addToList) {
        if (mRouteMetadata != null && addToList) {
            addActivityToUserPreferences(mRouteMetadata);
        } else {
            mView.openNextScreen();
        }
    }

    /**
     * The next screen opens only when the use case completes; on error the failure is only logged
     * and the view stays where it is.
     */
    private void addActivityToUserPreferences(RouteMetadata routeMetadata) {
        ActivityUser activity = createActivityFromRouteMetadata(routeMetadata);

        mCompositeSubscription.add(mAddActivityUseCase
                .execute(activity)
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        mView.openNextScreen();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e, "Error during adding activityUser");
                    }
                }));
    }

    /**
     * Start and end both take the current time in seconds, giving a zero-length activity of type
     * ROUTE in the current unit preference.
     */
    private ActivityUser createActivityFromRouteMetadata(RouteMetadata routeMetadata) {
        float distance = getDistanceInUnit(routeMetadata.getDistance());
        return new ActivityUser(
                OsTimeUtil.getCurrentTimestampInSeconds(),
                OsTimeUtil.getCurrentTimestampInSeconds(),
                "",
                distance,
                MyActivityType.ROUTE,
                mUnitPreferenceProvider.getUnitPreference());
    }

    void sendRateAppEvent(Event event) {
        mAnalyticsService.sendEvent(event);
    }

    /**
     * Accepts the integers 1 to 5 inclusive; -1 and 0 both fail.
     */
    private boolean isRatingValueCorrect(int rate) {
        return (rate >= 1 && rate <= 5);
    }
}
