/*
 * Turns Android platform location updates into Rx streams of positions and a stream of quality
 * verdicts. An inner Broadcaster owns the platform listener and pushes each fix into a replaying
 * subject. It turns GPS and network updates on for the first subscriber and off after the last one
 * leaves. Fixes pass two filters in turn: age and accuracy inside Broadcaster, then an external
 * quality check against the run start time, whose true or false result is republished as the
 * quality stream.
 */
package uk.co.norralio.cyrilor.location.locationmanager;

import android.Manifest;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.vanniktech.rxpermission.RxPermission;

import javax.annotation.Nullable;
import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

import uk.co.norralio.cyrilor.ar.model.WorldPosition;
import uk.co.norralio.cyrilor.location.GoogleLocationStrategy;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.OsLocationServices;
import uk.co.norralio.cyrilor.util.LocationUtil;

import static com.google.common.base.Preconditions.checkNotNull;

public class LocationManagerService implements LocationService {

    private Broadcaster mBroadcaster; // thin wrapper around location manager
    private final OsLocationServices mOsLocationServices;

    /**
     * Already filtered for age and accuracy by Broadcaster.get(); subscribing to it drives the
     * start and stop counting.
     */
    private Observable<Location> mLocationStream;
    /**
     * Receives values only while something is subscribed to the filtered location stream, because
     * verdicts are emitted as a side effect of that filter.
     */
    private final Observable<Boolean> mRecordingQualityStream;// check against a threshold

    /**
     * Elapsed realtime in milliseconds (time since boot, not wall clock) when updates last
     * started; stays 0 until the first subscription.
     */
    private long mRunStartTimeInMillis;

    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    /**
     * Acts as an upper bound: a fix with no accuracy, or an accuracy radius over 40 m, is dropped.
     */
    private static final long MIN_ACCURACY_IN_METERS = 40;

    @Inject
    public LocationManagerService(final LocationManager locationManager,
                                  final OsLocationServices osLocationServices,
                                  final RxPermission rxPermission) {
        this.mOsLocationServices = checkNotNull(osLocationServices);
        mBroadcaster = new Broadcaster(locationManager, checkNotNull(rxPermission));
        mLocationStream = mBroadcaster.get();
        mRecordingQualityStream = mBroadcaster.getQuality();
    }

    @Override
    public Observable<Location> getLocationStream() {
        return getFilteredLocation();
    }

    @Override
    public Observable<WorldPosition> getWorldLocationStream() {
        return getFilteredLocation().map(
                location -> new WorldPosition(location.getLongitude(), location.getLatitude()));
    }

    private Observable<Location> getFilteredLocation() {
        // The filter runs once per subscriber for each location, so two subscribers give two
        // verdicts per fix. Rejected fixes still emit false, so the quality stream can report poor
        // signal while no location goes out.
        return mLocationStream.filter(location -> {
            boolean result = mOsLocationServices.isLocationGood(location, mRunStartTimeInMillis);
            mBroadcaster.emit(result);
            return result;
        });
    }

    @Override
    public Observable<Boolean> getQualityStream() {
        return mRecordingQualityStream;
    }

    @Override
    public Single<Location> getLastKnownLocation() {
        // Without location permission the platform lookup throws SecurityException, and this
        // returns a Single holding null instead of failing; the lookup itself can also yield null.
        try {
            return Single.just(mBroadcaster.getLastKnownLocation());
        } catch (SecurityException e) {
            return Single.just(null);
        }
    }

    @Override
    public Subscription getLocationServicesAvailabilityStream(final Action1<Boolean> callback) {
        return mOsLocationServices.registerForStream(callback);
    }

    @Override
    public Subscription getLocationServicesAvailabilityLast(Action1<Boolean> callback) {
        return mOsLocationServices.registerForLast(callback);
    }

    private class Broadcaster {

        /**
         * Counts live subscriptions to mObservable: going from 0 to 1 starts updates, and going
         * from 1 to 0 stops them.
         */
        private int mTotalListeners = 0;

        private final LocationListener mLocationListener;
        private final LocationManager mLocationManager;
        private final BehaviorSubject<Location> mSubject;
        private final Observable<Location> mObservable;
        private final BehaviorSubject<Boolean> mQuality;
        private final Observable<Boolean> mQualityObservable;

        Broadcaster(final LocationManager locationManager, final RxPermission rxPermission) {
            this.mLocationManager = locationManager;
            this.mLocationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emit(location);
                }

                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {
                    // no-op
                }

                @Override
                public void onProviderEnabled(String s) {
                    // no-op
                }

                @Override
                public void onProviderDisabled(String s) {
                    // no-op
                }
            };
            // Seeding the subject hands the first subscriber a position at once; the permission
            // check avoids the SecurityException a denied lookup would throw.
            Location lastKnownLocation = null;
            if (rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                lastKnownLocation = getLastKnownLocation();
            }
            if (lastKnownLocation != null) {
                this.mSubject = BehaviorSubject.create(lastKnownLocation);
            } else {
                this.mSubject = BehaviorSubject.create();
            }
            this.mObservable = mSubject
                    .doOnSubscribe(() -> {
                        if (++mTotalListeners == 1) {
                            start();
                        }
                    })
                    // stops updates once the last active subscription unsubscribes
                    .doOnUnsubscribe(() -> {
                        if (--mTotalListeners == 0) {
                            stop();
                        }
                    });
            this.mQuality = BehaviorSubject.create();
            this.mQualityObservable = mQuality.asObservable();
        }

        private void start() {
            // Integer division turns nanoseconds into milliseconds, e.g. 12,345,678,901 ns becomes
            // 12,345 ms; it is reset on every restart.
            mRunStartTimeInMillis = SystemClock.elapsedRealtimeNanos() / 1000000;
            // Providers are checked only here, so one enabled later is not used until updates
            // restart. A distance of 0 leaves the 1 s interval as the only limit.
            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                mLocationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        UPDATE_INTERVAL_IN_MILLISECONDS,
                        0f,
                        mLocationListener);
            }
            if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                mLocationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        UPDATE_INTERVAL_IN_MILLISECONDS,
                        0f,
                        mLocationListener);
            }
        }

        private void stop() {
            mLocationManager.removeUpdates(mLocationListener);
        }

        protected void emit(final Location location) {
            mSubject.onNext(location);
        }

        protected void emit(final Boolean quality) {
            mQuality.onNext(quality);
        }

        public Observable<Location> get() {
            // The replayed seed fix goes through this too, so a stale starting position never
            // reaches subscribers. Example: accuracy 35 m or 40 m passes, while 40.5 m is dropped.
            return mObservable.filter(location -> {
                if (LocationUtil.tooOld(location)) {
                    return false;
                }

                return location.hasAccuracy() &&
                        location.getAccuracy() <= MIN_ACCURACY_IN_METERS;
            });
        }

        Observable<Boolean> getQuality() {
            return mQualityObservable;
        }

        @Nullable
        Location getLastKnownLocation() {
            Location lastGpsLocation = mLocationManager
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // Passing null as the current best asks only whether the GPS fix is good on its own;
            // if it is not, it is treated as absent.
            if (lastGpsLocation == null ||
                    !GoogleLocationStrategy.isBetterLocation(lastGpsLocation, null)) {
                lastGpsLocation = null;
            }
            Location lastNetworkLocation = mLocationManager
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            // The network fix wins when it beats the GPS candidate, which may be null; otherwise
            // the GPS candidate is returned, and it may also be null.
            if (lastNetworkLocation != null &&
                    GoogleLocationStrategy.isBetterLocation(lastNetworkLocation, lastGpsLocation)) {
                return lastNetworkLocation;
            } else {
                return lastGpsLocation;
            }
        }
    }

}
