/*
 * Keeps an in-memory GPX model of the route being recorded and writes it to a draft store under
 * one fixed key after each change. addPoint thins incoming points by distance, then appends,
 * persists and publishes each kept point on a change stream. record starts a new track segment,
 * making a fresh model when there is none or the stored draft is gone. The constructor restores
 * any stored draft, but the last kept point starts null, so the first point after construction or
 * reset is always stored. getRoute and isEditing read the store, not the in-memory model.
 */
package uk.co.norralio.cyrilor.routes.recorder;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.recorder.service.DistanceService;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.GPXPoint;
import uk.co.norralio.routesync.model.TrackModel;
import uk.co.norralio.routesync.model.TrackSegmentModel;
import uk.co.norralio.routesync.service.GpxService;

public class RecordingEditorImpl implements RecordingEditor {

    /**
     * Single store key, so only one draft recording exists at a time.
     */
    private static final String DRAFT_RECORDING_KEY = "draft_recording";
    /**
     * Minimum distance from the last kept point, in the units DistanceService returns, that a new
     * point must reach to be stored.
     */
    public static final double DRAFT_SAVING_DISTANCE = 5.0d;

    private final GpxService mGpxService;
    private final RouteDraftService mRouteDraftService;
    private final DistanceService mDistanceService;
    private GPXModel mGpxModel;
    /**
     * Emits only from storePoint; as a PublishSubject it gives subscribers only models emitted
     * after they subscribe.
     */
    private final PublishSubject<GPXModel> mChangeSubject = PublishSubject.create();
    private final Observable<GPXModel> mChangeObservable = mChangeSubject.asObservable();
    /**
     * Reference point for the distance check; null after construction or reset.
     */
    private GPXPoint mLastGpxPoint;

    @Inject
    public RecordingEditorImpl(GpxService gpxService,
                               RouteDraftService routeDraftService,
                               DistanceService distanceService) {
        this.mGpxService = Preconditions.checkNotNull(gpxService);
        this.mRouteDraftService = Preconditions.checkNotNull(routeDraftService);
        this.mDistanceService = Preconditions.checkNotNull(distanceService);
        // May be null when no draft is stored; a restored draft is extended by later calls instead
        // of being replaced.
        this.mGpxModel = mRouteDraftService.restore(DRAFT_RECORDING_KEY);
    }

    @Override
    public GPXModel getRoute() {
        return mRouteDraftService.restore(DRAFT_RECORDING_KEY);
    }

    @Override
    public Observable<GPXModel> getRouteChangedStream() {
        return mChangeObservable;
    }

    @Override
    public void addPoint(GPXPoint gpxPoint) {
        // With no model yet, initializeGpxModel builds one and stores this point, which also sets
        // mLastGpxPoint.
        if (this.mGpxModel == null) {
            initializeGpxModel(gpxPoint);
        }

        if (this.mLastGpxPoint == null) {
            storePoint(gpxPoint);
        }
        // Example: with the 5.0 threshold, a point 3.2 from the last kept point is dropped; a
        // later one 6.1 away is stored and becomes the new reference.
        if (canStorePoint(gpxPoint)) {
            storePoint(gpxPoint);
        }
    }

    /**
     * Builds a model with one track, appends an empty segment, then stores the first point.
     */
    private void initializeGpxModel(GPXPoint gpxPoint) {
        this.mGpxModel = setNewGpxModel();
        TrackSegmentModel gpxTrackSegment = new TrackSegmentModel(new ArrayList<>());
        mGpxModel = mGpxService.appendTrackSegment(mGpxModel, gpxTrackSegment);
        storePoint(gpxPoint);
    }

    private boolean canStorePoint(GPXPoint gpxPoint) {
        return mDistanceService.distanceBetweenPoints(mLastGpxPoint, gpxPoint) >= DRAFT_SAVING_DISTANCE;
    }

    /**
     * Order matters: append, move the reference, persist, then emit, so subscribers only see a
     * model that is already saved.
     */
    private void storePoint(GPXPoint gpxPoint) {
        this.mGpxModel = mGpxService.appendTrackPoint(this.mGpxModel, gpxPoint, false);
        this.mLastGpxPoint = gpxPoint;
        mRouteDraftService.persist(this.mGpxModel, DRAFT_RECORDING_KEY);
        mChangeSubject.onNext(this.mGpxModel);
    }

    @Override
    public void delete() {
        // Clears the in-memory state first, then removes the stored draft.
        reset();
        mRouteDraftService.remove(DRAFT_RECORDING_KEY);
    }

    @Override
    public void reset() {
        // Clears memory only; the stored draft stays, so getRoute and isEditing still see it.
        this.mGpxModel = null;
        this.mLastGpxPoint = null;
    }

    @Override
    public boolean isEditing() {
        return mRouteDraftService.restore(DRAFT_RECORDING_KEY) != null;
    }

    @Override
    public void record() {
        // When the stored draft is gone, drops the in-memory model so a fresh one is built instead
        // of extending stale data.
        if (getRoute() == null) {
            this.mGpxModel = null;
            this.mLastGpxPoint = null;
        }
        TrackSegmentModel gpxTrackSegment = new TrackSegmentModel(new ArrayList<>());
        if (mGpxModel == null) {
            mGpxModel = setNewGpxModel();
        }
        // Each call appends another empty segment, even when the model already has points.
        mGpxModel = mGpxService.appendTrackSegment(mGpxModel, gpxTrackSegment);
        mRouteDraftService.persist(mGpxModel, DRAFT_RECORDING_KEY);
    }

    @Override
    public void saveDraft() {
        // Does nothing until a model exists.
        if(mGpxModel != null) {
            mRouteDraftService.persist(mGpxModel, DRAFT_RECORDING_KEY);
        }
    }

    @Override
    public void setActivityType(ActivityType activityType) {
        // Builds a new model when the stored draft is missing or none is held in memory. It
        // persists, but unlike storePoint it does not publish a change.
        if (getRoute() == null || this.mGpxModel == null) {
            this.mGpxModel = setNewGpxModel();
        }
        this.mGpxModel.setActivity(activityType);
        mRouteDraftService.persist(this.mGpxModel, DRAFT_RECORDING_KEY);
    }

    /**
     * Returns a model with creator, creation time in epoch milliseconds and one empty track; it is
     * neither persisted nor stored in the field.
     */
    private GPXModel setNewGpxModel() {
        GPXModel gpxModel = new GPXModel();
        gpxModel.setCreator("OS Maps - Android");
        gpxModel.setTimeCreated(System.currentTimeMillis());
        List<TrackModel> gpxTracks = gpxModel.getTracks();
        gpxTracks.add(new TrackModel());
        gpxModel.setTracks(gpxTracks);
        return gpxModel;
    }
}
