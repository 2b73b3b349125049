/*
 * Shows map-related alerts while a screen is in the foreground, driven by internet connectivity
 * and location-services availability. onResume binds the alert service to the activity and opens
 * two subscriptions. onPause closes both, unbinds the alert service and drops the callback, so the
 * two calls go in pairs. Connectivity changes are watched on a new thread and handled on the main
 * thread, and an optional callback can suppress streaming alerts.
 */
package uk.co.norralio.cyrilor.map;

import android.app.Activity;

import javax.annotation.Nullable;
import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

import timber.log.Timber;

import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

import static com.google.common.base.Preconditions.checkNotNull;
import static uk.co.norralio.cyrilor.util.RxUtil.unsubscribeSubscription;

public class MapAlertService {

    private final AlertService mAlertService;
    private final LocationService mLocationService;
    private final NetworkService mNetworkService;
    private final SchedulerProvider mScheduler;

    /**
     * Read afresh for every connectivity event, so replacing or clearing it affects later events;
     * null means no suppression.
     */
    private Callback mCallback;

    private Subscription mNetworkSubscription;
    private Subscription mLocationSubscription;


    @Inject
    public MapAlertService(final AlertService alertService,
                           final LocationService locationService,
                           final NetworkService networkService,
                           final SchedulerProvider schedulerProvider) {
        this.mAlertService = checkNotNull(alertService);
        this.mLocationService = checkNotNull(locationService);
        this.mNetworkService = checkNotNull(networkService);
        this.mScheduler = checkNotNull(schedulerProvider);
    }

    /**
     * activity must be non-null; callback may be null, which lets every streaming alert through.
     */
    public void onResume(final Activity activity, @Nullable final Callback callback) {
        checkNotNull(activity);
        this.mCallback = callback;

        mAlertService.subscribe(activity);

        mNetworkSubscription = mNetworkService.getInternetConnectionChangeStream()
                .filter(aBoolean -> {
                    // Copied to a local so the null check and the call use the same reference even
                    // if onPause clears the field in between.
                    Callback currentCallback = mCallback;
                    if (currentCallback == null) {
                        return true;
                    } else {
                        return currentCallback.allowShowingStreamingInfo();
                    }
                })
                .subscribeOn(mScheduler.provideNewThreadScheduler())
                .observeOn(mScheduler.provideMainThreadScheduler())
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {
                        // no-op
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "error in internet connection change stream");
                    }

                    @Override
                    public void onNext(Boolean isConnected) {
                        // Disconnected gives the streaming alert; connected over mobile data
                        // without wifi gives the data-usage variant; connected over wifi shows
                        // nothing.
                        if (!isConnected) {
                            mAlertService.showAlert(AlertService.AlertType.MAP_STREAMING);
                        } else {
                            if (!mNetworkService.hasWifiConnection()) {
                                mAlertService.showAlert(
                                        AlertService.AlertType.MOBILE_DATA_MAP_STREAMING);
                            }
                        }
                    }
                });

        // Takes only the latest availability state rather than a stream, so there is one check per
        // resume; enabled services show nothing.
        mLocationSubscription = mLocationService.getLocationServicesAvailabilityLast(isServiceEnabled -> {
            if (!isServiceEnabled) {
                mAlertService.showAlert(AlertService.AlertType.LOCATION_SERVICES);
            }
        });

    }

    public void onPause() {
        unsubscribeSubscription(mNetworkSubscription);
        unsubscribeSubscription(mLocationSubscription);
        mAlertService.unsubscribe();
        mCallback = null;
    }

    public interface Callback {

        /**
         * Returns true if map streaming alerts may be shown.
         */
        boolean allowShowingStreamingInfo();
    }

}
