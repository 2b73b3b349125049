package uk.co.norralio.cyrilor.routes.editing.app;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;
import uk.co.norralio.cyrilor.routes.elevation.ElevationModel;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.cyrilor.routes.service.RouteServiceUtil;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.service.GpxService;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * The presenter for the route editor to manage the display of details of the route being edited
 * such as the elevation widget and the displaying of additional details.
 */
public class EditRouteDetailsPresenter {

    private final GpxService mGpxService;
    private final RouteElevationService mRouteElevationService;
    private final ComposedScheduler mScheduleProvider;
    private final SpeedPreferenceProvider mSpeedPreferenceProvider;

    private Subscription mRouteElevationSubscription;

    private RouteEditorDetailsWidget mView;

    @Inject
    public EditRouteDetailsPresenter(GpxService gpxService, RouteElevationService routeElevationService,
                              ComposedScheduler scheduleProvider, SpeedPreferenceProvider speedPreferenceProvider) {
        // Every dependency is checked here, so a missing binding fails at construction rather than
        // on the first route shown.
        mGpxService = checkNotNull(gpxService);
        mRouteElevationService = checkNotNull(routeElevationService);
        mScheduleProvider = checkNotNull(scheduleProvider);
        mSpeedPreferenceProvider = checkNotNull(speedPreferenceProvider);
    }

    /**
     * Set the view that the presenter will be using
     *
     * @param view the widget that displays the route details
     */
    public void setView(RouteEditorDetailsWidget view) {
        // Must be called before requestEditRouteDetails. That method writes to mView synchronously
        // and would throw on a null view.
        mView = checkNotNull(view);
    }

    /**
     * Retrieve the elevation information for the model provided and set it on the widget
     *
     * @param gpxModel the route to show the details of
     */
    public void requestEditRouteDetails(final GPXModel gpxModel) {
        // Update the distance text.
        final double routeLength = RouteServiceUtil.getRouteLength(mGpxService.retrieveAllPoints(gpxModel));
        // Distance is shown immediately from the points alone. Ascent and time wait for the
        // elevation result, because time depends on ascent.
        mView.setDistanceTraveled(routeLength);

        // defer postpones getElevationForGpx until subscription. The lookup therefore runs under
        // the scheduling from applyScheduling, not inside this call. The field holds only the
        // latest subscription.
        RxUtil.unsubscribeSubscription(mRouteElevationSubscription);
        mRouteElevationSubscription = Observable.defer(() -> Observable.just(mRouteElevationService.getElevationForGpx(gpxModel)))
                .compose(mScheduleProvider.applyScheduling())
                .subscribe(new SimpleSubscriber<ElevationModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Timber.e(e, "error retrieving elevation model for route");
                    }

                    @Override
                    public void onNext(ElevationModel elevationModel) {
                        super.onNext(elevationModel);
                        // Update the ascent text.
                        double ascent = elevationModel.getTotalAscent();
                        mView.setTotalAscent(ascent);

                        // Update the time traveled text.
                        ActivityType activityType = gpxModel.getActivity();
                        // Time uses the routeLength captured before the request, not a value
                        // recomputed when the elevation result arrives.
                        mView.setTimeTraveled(routeLength, ascent, activityType);
                    }
                });
    }

    /**
     * Shutdown presenter and ensure it releases any resources
     */
    public void shutDown() {
        // Cancels a pending elevation request so onNext no longer updates a detached view.
        RxUtil.unsubscribeSubscription(mRouteElevationSubscription);
        // Cleared so the finished subscription is not kept after shutdown.
        mRouteElevationSubscription = null;
    }

    /**
     * Get the speed the user would normally travel for a given activity type
     *
     * @param activity ActivityType to get relevant speed for
     * @return the preferred speed for the activity
     */
    double getActivitySpeed(ActivityType activity) {
        return mSpeedPreferenceProvider.getSpeed(activity);
    }

}
