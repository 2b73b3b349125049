package uk.co.norralio.cyrilor.location;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.content.ContentObservable;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

import uk.co.norralio.cyrilor.util.LocationUtil;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

/**
 * Reports whether the device location mode is enabled, both as a stream of
 * changes and as a single last value, and filters noisy locations.
 */
public class OsLocationServices {

    private static final int MIN_ACCURACY_IN_METERS = 20;
    private static final int MAX_DELTA_IN_METERS = 30;
    private static final int MAX_REJECTIONS = 3;

    private final SchedulerProvider mScheduler;
    private Receiver mReceiver;
    private Observable<Boolean> mObservable;
    private float mCurrentSpeed = 0f;
    private KalmanFilter mKalmanFilter;

    @Inject
    public OsLocationServices(Context context, SchedulerProvider scheduler) {
        this.mScheduler = Preconditions.checkNotNull(scheduler);
        mReceiver = new Receiver(context);
        // The deferred just() value is read on each subscription, so every subscriber first gets
        // the current enabled state, merged with changes broadcast afterwards.
        mObservable = mReceiver.get()
                .mergeWith(Observable.defer(() -> Observable.just(mReceiver.canEmitLocations())));
        mKalmanFilter = new KalmanFilter();
    }

    public Subscription registerForStream(final Action1<Boolean> onLocationsEnabled) {
        return mObservable
                .subscribe(onLocationsEnabled,
                        e -> Timber.e(e, "error inside location manager  - register for stream"));
    }

    public Subscription registerForLast(final Action1<Boolean> onLastLocations) {
        // defer re-reads the setting on each subscription, on a new thread, and hands the single
        // value back on the main thread.
        return Observable.defer(() -> Observable.just(mReceiver.canEmitLocations()))
                .subscribeOn(mScheduler.provideNewThreadScheduler())
                .observeOn(mScheduler.provideMainThreadScheduler())
                .first()
                .subscribe(onLastLocations,
                        e -> Timber.e(e, "error inside location manager  - register for last"));
    }

    /*
    Performs some very basic filtering to avoid exposing people to really noisy or obviously
    incorrect GPS positions.
     */
    public boolean isLocationGood(Location location, long locationAge){
        // Discard if the last fix is too old (ie cached fix)
        if(LocationUtil.tooOld(location)) {
            return false;
        }
        // Discard if there is no accuracy value
        if(location.getAccuracy() <= 0){
            return false;
        }

        // Discard if accuracy is too low
        if(location.getAccuracy() > MIN_ACCURACY_IN_METERS){
            return false;
        }

        //Filter the raw location to reduce jumps
        long accuracyAge = (location.getElapsedRealtimeNanos() / 1000000) - locationAge;
        // A zero speed is replaced by 1.38 before it reaches the filter. Zero is the start value,
        // and it also follows an accepted fix that reports 0.
        float currentSpeed = mCurrentSpeed == 0f ? 1.38f : mCurrentSpeed;
        mKalmanFilter.process(location.getLatitude(),
                location.getLongitude(),
                location.getAccuracy(),
                accuracyAge,
                currentSpeed);

        double kalmanLat = mKalmanFilter.getLatitude();
        double kalmanLng = mKalmanFilter.getLongitude();

        // Only latitude and longitude are set, because this Location exists just to measure the
        // distance to the raw fix.
        Location tempLocation = new Location("");
        tempLocation.setLatitude(kalmanLat);
        tempLocation.setLongitude(kalmanLng);

        float distance = tempLocation.distanceTo(location);

        // Discard if the distance between the kalman filter position and the raw location is significant
        if(distance > MAX_DELTA_IN_METERS){
            mKalmanFilter.consecutiveRejectCount++;
            // On the fourth consecutive fix more than 30 m from the filtered position, the filter
            // is replaced, and that fix is still rejected.
            if(mKalmanFilter.consecutiveRejectCount > MAX_REJECTIONS){
                mKalmanFilter = new KalmanFilter();
            }
            return false;
        } else {
            mKalmanFilter.consecutiveRejectCount = 0;
        }

        // Update the current speed if it's a good location
        mCurrentSpeed = location.getSpeed();

        return true;
    }

    private static class Receiver {

        private final Context mContext;
        private final Observable<Boolean> mObservable;

        Receiver(Context context) {
            this.mContext = context;
            // PROVIDERS_CHANGED broadcasts are mapped to the current mode, and
            // distinctUntilChanged drops repeats of the same value.
            this.mObservable = ContentObservable.fromBroadcast(context,
                    new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
                    .map((Func1<Intent, Boolean>) intent -> canEmitLocations())
                    .distinctUntilChanged();
        }

        public Observable<Boolean> get() {
            return mObservable;
        }

        private boolean canEmitLocations() {
            try {
                int locationMode = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE);
                // Any mode other than 0 counts as enabled, and a missing setting counts as
                // disabled.
                return locationMode != 0;
            } catch (Settings.SettingNotFoundException e) {
                return false;
            }
        }
    }
}
