/*
 * Turns location updates into route points. record() subscribes to the location stream and drops
 * null fixes and fixes the bounds repository rejects. Each remaining fix goes to the editor as a
 * timed GPXPoint, but only while the recording manager reports RECORDING. pause, stop and a
 * repeated record end the one subscription held in mRecordingSubscription. Route reads, discard,
 * reset and activity type go straight to the editor, which owns the route data; this class never
 * changes the recording state.
 */
package uk.co.norralio.cyrilor.routes.recorder.service;

import android.location.Location;

import com.google.common.base.Preconditions;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.routes.recorder.RecordingEditor;
import uk.co.norralio.cyrilor.routes.recorder.RecordingState;
import uk.co.norralio.cyrilor.util.RxUtil;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.GPXPoint;

public class RecordServiceImpl implements RecordService {
    private LocationService mLocationService;
    private final RecordingEditor mRecordingEditor;
    private final RecordingManager mRecordingManager;
    private final BoundsRepository mBoundsRepository;
    private Subscription mRecordingSubscription;

    @Inject
    public RecordServiceImpl(LocationService locationService,
                             final RecordingEditor recordingEditor,
                             RecordingManager recordingManager,
                             BoundsRepository boundsRepository) {
        mLocationService = locationService;
        mRecordingEditor = recordingEditor;
        mRecordingManager = Preconditions.checkNotNull(recordingManager);
        this.mBoundsRepository = boundsRepository;
    }

    @Override
    public GPXModel getRoute() {
        return mRecordingEditor.getRoute();
    }

    @Override
    public Observable<GPXModel> getRouteChangedStream() {
        return mRecordingEditor.getRouteChangedStream();
    }

    @Override
    public void pause() {
        // Only stops listening to locations. The editor keeps its route, and a later record()
        // resubscribes.
        RxUtil.unsubscribeSubscription(mRecordingSubscription);
    }

    @Override
    public void record() {
        // Ending the previous subscription first keeps at most one live, so calling record twice
        // does not store each fix twice.
        RxUtil.unsubscribeSubscription(mRecordingSubscription);
        mRecordingEditor.record();
        // The null filter runs before the bounds filter, which reads latitude and longitude from
        // the fix.
        mRecordingSubscription = mLocationService.getLocationStream()
                .filter(location -> location != null)
                .filter(location -> onlyPointsFromUK(location))
                .subscribe(new Subscriber<Location>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Location location) {
                        processLocation(location);
                    }
                });
    }

    /**
     * Returns the bounds repository's verdict for this fix's coordinates. The filter drops the fix
     * when it is false.
     */
    private Boolean onlyPointsFromUK(Location location) {
        return mBoundsRepository.isInBounds(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void stop() {
        // Unsubscribing before saveDraft stops later fixes from this stream reaching the editor
        // after the draft is written.
        RxUtil.unsubscribeSubscription(mRecordingSubscription);
        mRecordingEditor.saveDraft();
    }

    @Override
    public void discardRoute() {
        mRecordingEditor.delete();
    }

    @Override
    public void reset() {
        mRecordingEditor.reset();
    }

    @Override
    public void setActivityType(ActivityType activityType) {
        mRecordingEditor.setActivityType(activityType);
    }

    /**
     * Gated on the manager's state, not on the subscription. While PAUSED, IDLE or any other
     * state, fixes from a live subscription are dropped. The point's time is the fix's
     * epoch-millisecond timestamp.
     */
    private void processLocation(Location location) {
        if (mRecordingManager.getRecordingState() == RecordingState.RECORDING) {
            GPXPoint gpxPoint = new GPXPoint(location.getLatitude(), location.getLongitude());
            gpxPoint.setTime(location.getTime());
            storeTrackPoint(gpxPoint);
        }
    }

    private void storeTrackPoint(GPXPoint point) {
        mRecordingEditor.addPoint(point);
    }

}
