package uk.co.norralio.cyrilor.routes.editing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.Observable;

import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.model.GPXPoint;
import uk.co.norralio.routesync.model.OSPathModel;

/**
 * A generic interface into domain specific route editing
 */
public interface RouteEditor {

    /**
     * Clear the current state of the model
     */
    void clear();

    /**
     * Remove the last point from the model
     */
    void removeLastPoint();

    /**
     * Retrieve the last recorded route from the recorded values stream
     *
     * @return the last recorded gpx model
     */
    @Nullable
    GPXModel getRoute();

    /**
     * Set the current or latest route that the editing model is to reference,
     * edits to this route will indicate that !isEditing and will expose an rx
     * stream of the model for clients to subscribe to and be informed when changes
     * are made to this model from within this editing layer
     *
     * @param model the model to work with
     */
    void setRoute(@NonNull GPXModel model);

    /**
     * Add the point data as part of the new route being generated
     *
     * @param point the point to add to the route
     */
    void addPoint(@NonNull GPXPoint point);

    /**
     * @return a stream of GPXModel as they are generated for clients to interact with
     * and receive updates from on the current edited route generated
     */
    Observable<GPXModel> getGPXModelStream();

    /**
     * Set the current configured path type for model generation
     *
     * @param type the path type to use
     */
    void setPathType(@NonNull OSPathModel.PathType type);

    /**
     * Set the activity type the editor applies to the route. Like setPathType, the argument must
     * be non-null. The interface offers no matching getter.
     */
    void setActivityType(@NonNull ActivityType type);

    /**
     * @return true if the route editor is not representing a draft or saved model.
     */
    boolean isEditing();

    /**
     * @return the configured path type. Null if none has been set
     */
    @Nullable
    OSPathModel.PathType getPathType();

    /**
     * Set the callback for events raised from the RouteEditor
     *
     * @param listener to informed about route editing events
     */
    void setRouteEditListener(RouteEditListener listener);
}
