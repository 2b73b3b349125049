/*
 * Runs the add-rating screen. setInitData stores the route id and the user's earlier review data,
 * and init shows that data and connects the rate-app delegate to its view. onSubmitClick saves the
 * new rating, sends an analytics event and, for high ratings, asks the delegate whether to prompt
 * for an app rating. The delegate answers through the listener callbacks, and one flag decides
 * whether a successful save still leaves the screen after a delay. setInitData has to run before
 * init, which reads the stored fields.
 */
package uk.co.norralio.cyrilor.routes.rating;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.analytics.ParameterKey;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegatePresenter;
import uk.co.norralio.routesync.model.rating.RouteRating;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public class AddRouteRatingPresenter extends Presenter<AddRouteRatingView> implements RateAppDelegatePresenter.RateAppProcessListener {

    /**
     * Compared with the float stars from the rating bar: 4.0 and 4.5 trigger the rate-app check,
     * while 3.5 does not.
     */
    public static final float MIN_RATING_TO_PROMPT_RATE_APPLICATION = 4;

    private final RouteRepository mRouteRepository;
    private final ComposedScheduler mScheduler;
    private final AnalyticsService mAnalyticsService;

    private final RateAppDelegatePresenter mRateAppDelegatePresenter;

    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private String mRouteId;
    private int mUserRating;
    private int mRatesCount;
    private long mLastReviewedRawDate;

    /**
     * Set once the rate-app flow claims the screen and not cleared anywhere here, so a later
     * successful save only shows success.
     */
    private boolean mGoBackWithDelayCanceled = false;

    @Inject
    public AddRouteRatingPresenter(RouteRepository routeRepository, ComposedScheduler scheduler,
                                   AnalyticsService analyticsService,
                                   RateAppDelegatePresenter rateAppDelegatePresenter) {
        mRouteRepository = Preconditions.checkNotNull(routeRepository);
        mScheduler = Preconditions.checkNotNull(scheduler);
        mAnalyticsService = Preconditions.checkNotNull(analyticsService);
        mRateAppDelegatePresenter = Preconditions.checkNotNull(rateAppDelegatePresenter);
    }

    void setInitData(String routeId, long lastReviewedByUptDate, int userRating,
                     int ratesCount) {
        mRouteId = routeId;
        mLastReviewedRawDate = lastReviewedByUptDate;
        mUserRating = userRating;
        mRatesCount = ratesCount;
    }

    RateAppDelegatePresenter getRateAppDelegatePresenter() {
        return mRateAppDelegatePresenter;
    }

    @Override
    public void init() {
        mView.showLastReview(mLastReviewedRawDate);
        mView.showRating(mUserRating);
        mView.showRatedCount(mRatesCount);
        mRateAppDelegatePresenter.setView(mView.getRateAppDelegateView());
    }

    @Override
    public void shutdown() {
        mCompositeSubscription.clear();
        mRateAppDelegatePresenter.shutdown();
        super.shutdown();
    }

    @Override
    public void onResponseIfRateAppNeeded(boolean needed) {
        if (needed) {
            // The flag covers a save response that arrives later, and the cancel call covers a
            // delayed go back that has already been scheduled.
            mGoBackWithDelayCanceled = true;
            // The rate app process takes over, so the delayed go back must not happen
            mView.cancelGoBackWithDelay();
        }
    }

    @Override
    public void onFinishedRateAppProcess() {
        // The screen leaves after the delay once the rate-app flow ends, even though the flag
        // stays set.
        mView.goBackWithDelay();
    }

    void sendRateAppEvent(Event event) {
        mAnalyticsService.sendEvent(event);
    }

    void onSubmitClick(final float stars) {
        // The stars are truncated to int, so 4.5 is stored as 4. Errors are only logged, and the
        // view then never shows success. The subscription is kept so that shutdown can clear it.
        mCompositeSubscription.add(mRouteRepository.addRouteRating(mRouteId, (int) stars)
                .compose(mScheduler.applyScheduling())
                .subscribe(this::onSubmitRouteRatingSuccess, e -> Timber.e(e, "ADD RATING ERROR")));

        // Analytics and the rate-app check run at once rather than after the repository answers,
        // so they still happen when the save fails.
        sendAnalyticsEvent();

        if (stars >= MIN_RATING_TO_PROMPT_RATE_APPLICATION) {
            mRateAppDelegatePresenter.showRateAppDialogIfShould(this);
        }
    }

    private void sendAnalyticsEvent() {
        AnalyticsEvent event = new AnalyticsEvent(EventName.RouteRated);
        event.addParameter(ParameterKey.RouteID, mRouteId);
        Event analyticsEvent = mView.convertEvent(event);
        mAnalyticsService.sendEvent(analyticsEvent);
    }

    void onSuccessLayoutClick() {
        mView.goBack();
    }

    void onCloseClick() {
        mView.goBack();
    }

    private void onSubmitRouteRatingSuccess(RouteRating routeRating) {
        mView.showSuccess();
        if (!mGoBackWithDelayCanceled) {
            mView.goBackWithDelay();
        }
    }
}
