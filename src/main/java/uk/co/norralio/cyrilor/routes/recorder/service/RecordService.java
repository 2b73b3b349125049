/*
 * Contract for running a route recording (record, pause, stop, discard, reset) and for reading the
 * recorded GPX route and its change stream.
 */
package uk.co.norralio.cyrilor.routes.recorder.service;

import rx.Observable;

import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.GPXModel;

public interface RecordService {
    void reset();
    void record();
    void pause();
    void stop();
    void discardRoute();
    GPXModel getRoute();
    Observable<GPXModel> getRouteChangedStream();
    void setActivityType(ActivityType activityType);
}
