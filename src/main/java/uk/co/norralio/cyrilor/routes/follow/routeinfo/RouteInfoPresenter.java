/*
 * Loads the data for the route info screen and pushes it into a RouteInfoView. processRoute reads
 * the route metadata synchronously and requests the GPX asynchronously. Without waiting for the
 * GPX, it works out hours of following from shared preferences. When the GPX arrives,
 * showRouteData fills the chart, rating and name, and the chart later reports total ascent back
 * through a listener. shutdown releases the request subscription.
 */
package uk.co.norralio.cyrilor.routes.follow.routeinfo;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

public class RouteInfoPresenter extends Presenter<RouteInfoView> {
    private final RouteRepository mRouteRepository;
    private final ComposedScheduler mScheduler;
    private final SharedPreferences mSharedPreferences;

    private Subscription mSubscription;

    /**
     * checkTimeOfFollowing reads the start time and route id only under these exact keys, so
     * whatever stores them must use these constants.
     */
    public static final String ROUTE_FOLLOW_STARTED_TIME_KEY = RouteInfoPresenter.class.getSimpleName() + "follow_started_time_key";
    public static final String ROUTE_FOLLOW_CURRENT_ROUTE_ID = RouteInfoPresenter.class.getSimpleName() + "follow_started_id_key";

    @Inject
    public RouteInfoPresenter(RouteRepository routeRepository, ComposedScheduler scheduler, SharedPreferences sharedPreferences) {
        mRouteRepository = Preconditions.checkNotNull(routeRepository);
        mScheduler = Preconditions.checkNotNull(scheduler);
        mSharedPreferences = Preconditions.checkNotNull(sharedPreferences);
    }

    @Override
    public void init() {
    }

    @Override
    public void shutdown() {
        RxUtil.unsubscribeSubscription(mSubscription);
        super.shutdown();
    }

    void processRoute(String routeId) {
        final RouteMetadata routeMetadata = mRouteRepository.getRouteMetadata(routeId);
        // An unknown route id stops here with IllegalStateException, before any request is made.
        Preconditions.checkState(routeMetadata != null, "RouteInfoPresenter: Route cannot be null");

        // The GPX is requested by the metadata's own route id, and results are observed on the
        // main thread, where the view may be updated.
        mSubscription = mRouteRepository.requestGpx(routeMetadata.getRouteId())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mScheduler.applyScheduling())
                .subscribe(new SimpleSubscriber<GPXModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e, "error requesting route extent for route summary");
                    }

                    @Override
                    public void onNext(GPXModel route) {
                        super.onNext(route);
                        showRouteData(routeMetadata, route);
                    }
                });

        checkTimeOfFollowing(routeMetadata);
    }

    void checkTimeOfFollowing(RouteMetadata routeMetadata) {
        double followingHours = 0.0;

        long followStartTimestamp = mSharedPreferences.getLong(ROUTE_FOLLOW_STARTED_TIME_KEY, 0);
        // With no stored start, the default 0 keeps hours at 0.0. Time only counts when the stored
        // route id matches this route. For example, a start 90 minutes ago gives 5,400,000 /
        // 3,600,000 = 1.5 hours.
        if (followStartTimestamp > 0) {
            String followingRouteId = mSharedPreferences.getString(ROUTE_FOLLOW_CURRENT_ROUTE_ID, "");
            if (followingRouteId.equals(routeMetadata.getRouteId())) {
                followingHours = (System.currentTimeMillis() - followStartTimestamp) / (double) DateUtils.HOUR_IN_MILLIS;
            }
        }

        mView.showHoursOfFollowing(followingHours);
        mView.showPercentageDone(0);
    }

    void showRouteData(RouteMetadata routeMetadata, GPXModel gpxModel) {
        // The lambda runs once the chart has worked out elevation data, passing its ascent and the
        // unit preference on to the view.
        mView.showElevationMPLineChartWidget(gpxModel, (elevationModel, unitPreference) -> mView.setTotalAscent(elevationModel, unitPreference));
        mView.setRouteRating(routeMetadata.getDifficulty());
        mView.showRouteName(routeMetadata.getName());
    }

}
