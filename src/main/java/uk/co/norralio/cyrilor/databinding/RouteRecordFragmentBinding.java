/*
 * Gives typed access to the route_record_fragment layout under a RelativeLayout root. The children
 * are a compass, map actions, an alert overlay, a MapContainer, a controls LinearLayout, close,
 * pause, record and stop image buttons, and two location views, one an OsButton and one a
 * FrameLayout. The inflate overloads funnel into bind, which checks all eleven ids in constructor
 * order. It either returns a binding whose fields are all non-null or throws with the name of the
 * first id it could not find. The binding holds no state beyond these final references.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.solnobex.maps.MapContainer;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.widgets.MapActions;
import uk.co.norralio.cyrilor.widgets.OsButton;
import uk.co.norralio.cyrilor.widgets.OsImageButton;
import uk.co.norralio.cyrilor.widgets.compass.CompassWidget;

public final class RouteRecordFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as a RelativeLayout; it is the root that was passed
     * to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CompassWidget compassHorizontal;

    @NonNull
    public final MapActions mapActions;

    @NonNull
    public final OsAlertOverlayWidget routeRecordAlert;

    @NonNull
    public final MapContainer routeRecordMapView;

    @NonNull
    public final OsImageButton routesRecorderClose;

    @NonNull
    public final LinearLayout routesRecorderControls;

    /**
     * Typed OsButton while its counterpart below is a FrameLayout; the layout must declare each id
     * on a view of exactly this class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final OsButton routesRecorderLocationBad;

    @NonNull
    public final FrameLayout routesRecorderLocationGood;

    @NonNull
    public final OsImageButton routesRecorderPause;

    @NonNull
    public final OsImageButton routesRecorderRecord;

    @NonNull
    public final OsImageButton routesRecorderStop;

    /**
     * Private; bind calls it once, after all eleven lookups, passing arguments by position, so the
     * OsImageButton parameters could be swapped without a compile error.
     */
    private RouteRecordFragmentBinding(@NonNull RelativeLayout rootView,
                                       @NonNull CompassWidget compassHorizontal,
                                       @NonNull MapActions mapActions,
                                       @NonNull OsAlertOverlayWidget routeRecordAlert,
                                       @NonNull MapContainer routeRecordMapView,
                                       @NonNull OsImageButton routesRecorderClose,
                                       @NonNull LinearLayout routesRecorderControls,
                                       @NonNull OsButton routesRecorderLocationBad,
                                       @NonNull FrameLayout routesRecorderLocationGood,
                                       @NonNull OsImageButton routesRecorderPause,
                                       @NonNull OsImageButton routesRecorderRecord,
                                       @NonNull OsImageButton routesRecorderStop) {
        this.rootView = rootView;
        this.compassHorizontal = compassHorizontal;
        this.mapActions = mapActions;
        this.routeRecordAlert = routeRecordAlert;
        this.routeRecordMapView = routeRecordMapView;
        this.routesRecorderClose = routesRecorderClose;
        this.routesRecorderControls = routesRecorderControls;
        this.routesRecorderLocationBad = routesRecorderLocationBad;
        this.routesRecorderLocationGood = routesRecorderLocationGood;
        this.routesRecorderPause = routesRecorderPause;
        this.routesRecorderRecord = routesRecorderRecord;
        this.routesRecorderStop = routesRecorderStop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is
        // unattached and has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater gets parent only to build layout params; attaching is left to the addView
        // below, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.route_record_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteRecordFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the exception below names the view that is missing.
        int id;
        // Break jumps to the end of this block, so the code after it runs only when a lookup
        // failed; the success path leaves through the return inside.
        missingId:
        {
            // Only the first missing id is ever reported, so a layout lacking several views shows
            // them one run at a time.
            id = R.id.compass_horizontal;
            CompassWidget compassHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (compassHorizontal == null) {
                break missingId;
            }

            id = R.id.map_actions;
            MapActions mapActions = ViewBindings.findChildViewById(rootView, id);
            if (mapActions == null) {
                break missingId;
            }

            id = R.id.route_record_alert;
            OsAlertOverlayWidget routeRecordAlert = ViewBindings.findChildViewById(rootView, id);
            if (routeRecordAlert == null) {
                break missingId;
            }

            id = R.id.routeRecordMapView;
            MapContainer routeRecordMapView = ViewBindings.findChildViewById(rootView, id);
            if (routeRecordMapView == null) {
                break missingId;
            }

            id = R.id.routes_recorder_close;
            OsImageButton routesRecorderClose = ViewBindings.findChildViewById(rootView, id);
            if (routesRecorderClose == null) {
                break missingId;
            }

            id = R.id.routes_recorder_controls;
            LinearLayout routesRecorderControls = ViewBindings.findChildViewById(rootView, id);
            if (routesRecorderControls == null) {
                break missingId;
            }

            id = R.id.routes_recorder_location_bad;
            OsButton routesRecorderLocationBad = ViewBindings.findChildViewById(rootView, id);
            if (routesRecorderLocationBad == null) {
                break missingId;
            }

            id = R.id.routes_recorder_location_good;
            FrameLayout routesRecorderLocationGood = ViewBindings.findChildViewById(rootView, id);
            if (routesRecorderLocationGood == null) {
                break missingId;
            }

            id = R.id.routes_recorder_pause;
            OsImageButton routesRecorderPause = ViewBindings.findChildViewById(rootView, id);
            if (routesRecorderPause == null) {
                break missingId;
            }

            id = R.id.routes_recorder_record;
            OsImageButton routesRecorderRecord = ViewBindings.findChildViewById(rootView, id);
            if (routesRecorderRecord == null) {
                break missingId;
            }

            id = R.id.routes_recorder_stop;
            OsImageButton routesRecorderStop = ViewBindings.findChildViewById(rootView, id);
            if (routesRecorderStop == null) {
                break missingId;
            }

            // Reached only when all eleven views were found; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new RouteRecordFragmentBinding((RelativeLayout) rootView, compassHorizontal,
                    mapActions, routeRecordAlert, routeRecordMapView, routesRecorderClose,
                    routesRecorderControls, routesRecorderLocationBad, routesRecorderLocationGood,
                    routesRecorderPause, routesRecorderRecord, routesRecorderStop);
        }
        // Example: if the first eight views are found and routes_recorder_pause is missing, id
        // equals R.id.routes_recorder_pause at the break, the message names that resource, and
        // record and stop are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
