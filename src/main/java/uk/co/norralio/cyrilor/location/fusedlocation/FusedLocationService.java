package uk.co.norralio.cyrilor.location.fusedlocation;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

import uk.co.norralio.cyrilor.ar.model.WorldPosition;
import uk.co.norralio.cyrilor.location.GoogleLocationStrategy;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.OsLocationServices;
import uk.co.norralio.cyrilor.util.LocationUtil;

/**
 * Implements the LocationService interface to provide location updates from Google's fused
 * location provider.
 * <p>
 * SettingsClient used to provide the quality of location service
 *
 */
public class FusedLocationService implements LocationService {

    /**
     * The requested interval is 5000 ms, but updates may arrive as often as every 3000 ms.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 5000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 3000;
    /**
     * Fixes with accuracy worse than 40 m are dropped from getLocationStream and count as poor
     * quality.
     */
    private static final long MIN_ACCURACY_IN_METERS = 40;

    private final FusedLocationProviderClient mFusedLocationClient;
    private final BehaviorSubject<Location> mLocationSubject;
    private final BehaviorSubject<WorldPosition> mWorldLocationSubject;
    private final BehaviorSubject<Boolean> mQualitySubject;
    private final SettingsClient mSettingsClient;

    private final QualityConcern mQualityConcern;

    private Observable<Location> mLocationObservable;
    private Observable<WorldPosition> mWorldLocationObservable;
    private Observable<Boolean> mQualityObservable;

    private Location mCurrentBestLocation;

    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    private LocationSettingsRequest mLocationSettingsRequest;

    private final OsLocationServices mOsLocationServices;

    /**
     * Shared by the location and world streams, so updates run while either stream has a
     * subscriber.
     */
    private int mTotalSubscribers;
    private boolean mActive;
    private boolean mGoodLocation;

    @Inject
    FusedLocationService(Context context, OsLocationServices osLocationServices) {
        mOsLocationServices = osLocationServices;
        mLocationSubject = BehaviorSubject.create();
        mWorldLocationSubject = BehaviorSubject.create();
        mQualitySubject = BehaviorSubject.create();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        mSettingsClient = LocationServices.getSettingsClient(context);
        mQualityConcern = new QualityConcern();
        createLocationObservable();
        createWorldLocationObservable();
        createQualityObservable();
        // Order matters. The settings request wraps mLocationRequest, and the quality check needs
        // the settings request, so these three must run in this sequence.
        createLocationRequest();
        buildLocationSettingsRequest();
        // Emits one true or false on the quality stream, depending on whether the device settings
        // satisfy the request.
        GetQuality();
    }

    private void createLocationObservable() {
        mLocationObservable = mLocationSubject.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    mTotalSubscribers++;
                    updateReceiverState();
                }).doOnUnsubscribe(() -> {
                    mTotalSubscribers--;
                    updateReceiverState();
                });
    }

    private void createWorldLocationObservable() {
        mWorldLocationObservable = mWorldLocationSubject.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    mTotalSubscribers++;
                    updateReceiverState();
                }).doOnUnsubscribe(() -> {
                    mTotalSubscribers--;
                    updateReceiverState();
                });
    }

    private void createQualityObservable() {
        // Subscribing here does not count as a subscriber, so it never starts location updates.
        mQualityObservable = mQualitySubject.asObservable();
    }

    private void emit(Location location) {
        mLocationSubject.onNext(location);
        // WorldPosition takes longitude before latitude.
        mWorldLocationSubject.onNext(new WorldPosition(location.getLongitude(), location.getLatitude()));
    }

    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        // Sets the desired interval for active location updates. This interval is inexact.
        // We may not receive updates at all if no location sources are available, or
        // you may also receive them slower than requested. You may also receive updates
        // faster than requested if other applications are requesting location at a
        // faster interval.
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        //Sets the fastest rate for active location updates. This interval is exact, and your application will never receive updates faster than this value.
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }

    private void GetQuality() {
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(locationSettingsResponse -> mQualitySubject.onNext(true))
                .addOnFailureListener(e -> mQualitySubject.onNext(false));
    }

    @Override
    public Single<Location> getLastKnownLocation() {
        // A single which emits the last known location, or an error if there is none
        return Single.create(
                subscriber -> mFusedLocationClient.getLastLocation()
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful() && task.getResult() != null) {
                                subscriber.onSuccess(task.getResult());
                            } else {
                                subscriber.onError(new Throwable("error while getting last known location"));
                            }
                        })
                        .addOnFailureListener(e -> Timber.e(e, ""))
        );
    }

    private void updateReceiverState() {
        if (mTotalSubscribers > 0) {
            if (!mActive) {
                start();
            }
        } else {
            // stop() runs whenever the count is zero, whether or not updates were active.
            stop();
        }
    }

    private void start() {
        startLocationUpdates();
        mActive = true;
    }

    private void startLocationUpdates() {
        // A new callback is made on each start, and stop() removes whichever callback is current.
        createLocationCallback();
        mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                mLocationCallback, null /* Looper */);
    }

    private void createLocationCallback() {
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // Get latest known location
                Location currentLocation = locationResult.getLastLocation();
                if (currentLocation == null) {
                    return;
                }

                // update our current quality state
                mQualityConcern.updateQuality(currentLocation);

                // Only emit location if it is better than the current best one
                boolean betterLocation = GoogleLocationStrategy.isBetterLocation(currentLocation, mCurrentBestLocation);
                if (currentLocation != null && betterLocation) {
                    emit(currentLocation);
                    // The best fix is replaced only after emission, and only when isBetterLocation
                    // accepts the fix, so rejected fixes never become the comparison base.
                    mCurrentBestLocation = currentLocation;
                }
            }
        };
    }

    private void stop() {
        stopLocationUpdates();
        mActive = false;
    }

    private void stopLocationUpdates() {
        // Removing location requests when there are no subscribers helps battery performance.
        mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }

    @Override
    public Observable<Location> getLocationStream() {
        // Each call returns a new filtered view. The BehaviorSubject replays the last emitted
        // location, and that replay passes through this filter too.
        return mLocationObservable.filter(location -> {
            // Exclude old locations
            if (LocationUtil.tooOld(location)) {
                return false;
            }
            // Exclude inaccurate locations
            if (location.hasAccuracy() && location.getAccuracy() <= MIN_ACCURACY_IN_METERS) {
                return true;
            }
            return false;
        });
    }

    @Override
    public Observable<WorldPosition> getWorldLocationStream() {
        return mWorldLocationObservable;
    }

    @Override
    public Observable<Boolean> getQualityStream() {
        return mQualityObservable;
    }

    @Override
    public Subscription getLocationServicesAvailabilityStream(Action1<Boolean> onEachLastService) {
        return mOsLocationServices.registerForStream(onEachLastService);
    }

    @Override
    public Subscription getLocationServicesAvailabilityLast(Action1<Boolean> onEachLastService) {
        return mOsLocationServices.registerForLast(onEachLastService);
    }

    /**
     * Quality concern. Monitors location updates and emits a boolean state for good or bad quality.
     * Good quality is defined as a horizontal accuracy within MIN_ACCURACY_IN_METERS.
     * Bad quality is reported when a good state has been followed by bad locations for some time.
     */
    private class QualityConcern {

        Func1<Location, Boolean> mHighQualityLocation = (location) ->
                location.hasAccuracy() && location.getAccuracy() <= MIN_ACCURACY_IN_METERS;

        /**
         * Called before mCurrentBestLocation is replaced, so the previous best fix is passed to
         * badForSomeTime.
         */
        private void updateQuality(Location location) {
            // were we good before this update
            boolean wasGood = mGoodLocation;

            // mGoodLocation starts false, so the first good fix reports true. True is reported
            // only on a change from bad to good.
            boolean badQualityNotReported = !mGoodLocation;

            // is this good now
            boolean newIsGood = mHighQualityLocation.call(location);

            // if good quality has not been reported yet and this location is good then report that
            if (badQualityNotReported && newIsGood) {
                mGoodLocation = true;
                mQualitySubject.onNext(true);
            }

            // if we were good - was this bad for some time now
            if (wasGood && LocationUtil.badForSomeTime(mCurrentBestLocation, location)) {
                // False is reported only after a good state, so bad fixes from the very start emit
                // nothing here.
                mGoodLocation = false;
                mQualitySubject.onNext(false);
            }
        }

        public void reset() {
            mGoodLocation = false;
            mQualitySubject.onNext(false);
        }
    }

}
