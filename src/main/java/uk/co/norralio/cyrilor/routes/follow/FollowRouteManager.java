/*
 * Follows a stored GPX route against the device's live position and publishes FollowRouteState
 * values to observers and to a notification. startFollowRoute ends any earlier run and records the
 * start time and route id in SharedPreferences. It then feeds in-bounds locations into a location
 * subject and combines them with the route's points, so that FollowRouteService computes each new
 * state. Every computed state goes to one shared subject whose stream outlives individual runs,
 * and each distinct state also refreshes the notification. shutdown clears the stored start time
 * and drops both subscriptions; startFollowRoute calls it first so runs never overlap.
 */
package uk.co.norralio.cyrilor.routes.follow;

import android.app.Notification;
import android.content.SharedPreferences;
import android.location.Location;

import com.esri.core.geometry.Point;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

import uk.co.norralio.gis.GeometryUtil;
import uk.co.norralio.interop.RxJavaInteropUtilsKt;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.routes.follow.di.FollowRouteNotification;
import uk.co.norralio.cyrilor.routes.follow.model.FollowRouteState;
import uk.co.norralio.cyrilor.routes.follow.routeinfo.RouteInfoPresenter;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.routesync.model.GPXPoint;
import uk.co.norralio.routesync.reader.GpxReaderService;
import uk.co.norralio.routesync.service.GpxService;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

@Singleton
public class FollowRouteManager {
    /**
     * Holds the latest computed state and, as a BehaviorSubject, replays it to late subscribers;
     * it is never completed or recreated, so observers from an earlier run keep receiving states
     * after a restart.
     */
    private final BehaviorSubject<FollowRouteState> mFollowRouteStateSubject = BehaviorSubject.create();
    /**
     * Bridge between the location service subscription and the combine step; as a BehaviorSubject
     * it hands its latest location to a new run's combine step at once, so a restart need not wait
     * for a fresh fix.
     */
    private final BehaviorSubject<Location> mLocationSubject = BehaviorSubject.create();
    private final Observable<Location> mLocationObservable = mLocationSubject.asObservable();
    /**
     * The same stream is returned by getFollowObservableStream and by startFollowRoute, so callers
     * of either share one source.
     */
    private Observable<FollowRouteState> mFollowObservable = mFollowRouteStateSubject.asObservable();

    private final ComposedScheduler mSchedulerProvider;
    private final SharedPreferences mSharedPreferences;
    private FollowRouteNotification mFollowRouteNotification;
    private final FollowRouteService mFollowRouteService;
    private final LocationService mLocationService;
    private final GpxReaderService mGpxReaderService;
    private final GpxService mGpxService;
    private final BoundsRepository mBoundsRepository;

    private Subscription mLocationSubscription;
    private Subscription mFollowRouteStateSubscription;
    /**
     * Route id of the current or last run; it is null until startFollowRoute is first called, and
     * shutdown does not clear it, so notifications keep using the last id.
     */
    private String mRouteId;

    @Inject
    public FollowRouteManager(ComposedScheduler schedulerProvider,
                              SharedPreferences sharedPreferences,
                              FollowRouteNotification followRouteNotification,
                              FollowRouteService followRouteService,
                              LocationService locationService,
                              GpxReaderService gpxReaderService,
                              GpxService gpxService,
                              BoundsRepository boundsRepository) {
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider);
        mSharedPreferences = Preconditions.checkNotNull(sharedPreferences);
        mFollowRouteNotification = Preconditions.checkNotNull(followRouteNotification);
        mFollowRouteService = Preconditions.checkNotNull(followRouteService);
        mLocationService = Preconditions.checkNotNull(locationService);
        mGpxReaderService = Preconditions.checkNotNull(gpxReaderService);
        mGpxService = Preconditions.checkNotNull(gpxService);
        mBoundsRepository = Preconditions.checkNotNull(boundsRepository);
    }

    public Observable<FollowRouteState> getFollowObservableStream() {
        return mFollowObservable;
    }

    public Observable<FollowRouteState> startFollowRoute(String routeId) {
        // Assigned before onStartFollowingRoute, which writes it to SharedPreferences, and before
        // the notification path reads it.
        mRouteId = Preconditions.checkNotNull(routeId);
        // Drops the subscriptions of any earlier run so repeated starts never stack two pipelines;
        // it also stores start time 0 and an empty route id.
        shutdown();

        // Must come after shutdown(): shutdown writes time 0 and an empty id, and this call then
        // stores the current time together with mRouteId.
        onStartFollowingRoute();

        // Locations outside the bounds repository's area are dropped before they reach the
        // subject, so they never produce a state.
        mLocationSubscription = mLocationService.getLocationStream().filter(this::onlyPointsFromUK)
                .subscribe(new SimpleSubscriber<Location>() {
                    @Override
                    public void onNext(Location location) {
                        mLocationSubject.onNext(location);
                    }
                });

        // Reads the GPX route and converts its points to geometry Points in file order; an empty
        // route gives an empty list that is still passed to the service.
        Observable<List<Point>> gpxObservable =
                RxJavaInteropUtilsKt
                        .toLegacy(mGpxReaderService.read(routeId))
                        .map(mGpxService::retrieveAllPoints)
                        .map(gpxPoints -> {
                            List<Point> points = new ArrayList<>();
                            for (GPXPoint p : gpxPoints) {
                                points.add(GeometryUtil.convertGpxPointToPoint(p));
                            }
                            return points;
                        });

        // Point takes x then y, so longitude goes first and latitude second.
        Observable<Point> locationObservable =
                mLocationObservable.map((l) ->
                        new Point(l.getLongitude(), l.getLatitude()));

        // combineLatest emits nothing until the route list and at least one location have arrived;
        // after that each new location is paired with the same point list. The combiner pushes
        // every state into the shared subject before distinctUntilChanged. Subject observers
        // therefore see repeated equal states, while the notification is refreshed only when the
        // state changes.
        mFollowRouteStateSubscription = Observable.combineLatest(gpxObservable, locationObservable,
                (list, point) -> {
                    FollowRouteState state = mFollowRouteService.getFollowRouteState(list, point);
                    mFollowRouteStateSubject.onNext(state);
                    return state;
                })
                .compose(mSchedulerProvider.applyScheduling())
                .distinctUntilChanged()
                .subscribe(new SimpleSubscriber<FollowRouteState>() {
                    @Override
                    public void onNext(FollowRouteState followRouteState) {
                        super.onNext(followRouteState);
                        showNotification(followRouteState);
                    }
                });

        return mFollowObservable;
    }

    /**
     * Filter predicate for the location stream; it is true only when the bounds repository reports
     * the latitude/longitude pair as inside its bounds.
     */
    private Boolean onlyPointsFromUK(Location location) {
        return mBoundsRepository.isInBounds(location.getLatitude(), location.getLongitude());
    }

    /**
     * Resets the stored start time and route id first, then ends both subscriptions; the state
     * subject is not completed, so its observers stay attached for the next run.
     */
    public void shutdown() {
        onExitFollowingRoute();

        RxUtil.unsubscribeSubscription(mLocationSubscription);
        RxUtil.unsubscribeSubscription(mFollowRouteStateSubscription);
        mLocationSubscription = null;
        mFollowRouteStateSubscription = null;
    }

    public int getNotificationId() {
        return mFollowRouteNotification.getNotificationId();
    }

    /**
     * Builds the notification for the last route id, which is null before any start.
     */
    public Notification getNotification() {
        return mFollowRouteNotification.getNotification(mRouteId);
    }

    public Notification getEmptyNotification() {
        return mFollowRouteNotification.createEmptyNotification(
                FollowRouteNotification.class.getSimpleName());
    }

    public void cancelNotification() {
        mFollowRouteNotification.cancelNotification();
    }

    /**
     * Only ON_ROUTE (with its remaining distance) and OUT_OF_ROUTE map to a notification; any
     * other enum value throws IllegalArgumentException.
     */
    private void showNotification(FollowRouteState state) {
        UserPositionType userPositionType = state.getUserPositionType();
        switch (userPositionType) {
            case ON_ROUTE:
                mFollowRouteNotification.showOnRouteNotification(mRouteId, state.getRemainingDistance());
                break;
            case OUT_OF_ROUTE:
                mFollowRouteNotification.showOutOfRouteNotification(mRouteId);
                break;
            default:
                throw new IllegalArgumentException("Unknown state");
        }
    }

    private void onStartFollowingRoute() {
        if (!isFollowingInProgress()) {
            setCurrentTimeAsStartedFollowing();
        }
    }

    private void onExitFollowingRoute() {
        // A zero time paired with an empty route id is the stored marker that no route is being
        // followed.
        setFollowingStartTime(0, "");
    }

    private void setCurrentTimeAsStartedFollowing() {
        setFollowingStartTime(System.currentTimeMillis(), mRouteId);
    }

    private boolean isFollowingInProgress() {
        long followStartedTime = mSharedPreferences.getLong(RouteInfoPresenter.ROUTE_FOLLOW_STARTED_TIME_KEY, 0);
        // the stored time is either 0 (default) or the actual time the route started to be followed
        return followStartedTime > 0;
    }

    /**
     * Both keys are written through one editor and applied together, so the start time and the
     * route id always change as a pair.
     */
    private void setFollowingStartTime(long startedTime, String routeId) {
        mSharedPreferences.edit()
                .putLong(RouteInfoPresenter.ROUTE_FOLLOW_STARTED_TIME_KEY, startedTime)
                .putString(RouteInfoPresenter.ROUTE_FOLLOW_CURRENT_ROUTE_ID, routeId)
                .apply();
    }
}
