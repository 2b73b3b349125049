/*
 * Declares the operations on the draft route being recorded: reading the stored draft, watching
 * its changes, adding points, starting a segment, setting the activity type, and saving, resetting
 * or deleting the draft.
 */
package uk.co.norralio.cyrilor.routes.recorder;

import rx.Observable;

import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.GPXPoint;

/**
 * Manages the draft of the route being recorded.
 */
public interface RecordingEditor {

    GPXModel getRoute();

    Observable<GPXModel> getRouteChangedStream();

    void setActivityType(ActivityType activityType);

    void addPoint(GPXPoint gpxPoint);

    void record();

    void delete();

    void reset();

    boolean isEditing();

    void saveDraft();
}
