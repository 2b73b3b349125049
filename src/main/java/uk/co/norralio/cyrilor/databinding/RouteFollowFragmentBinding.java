/*
 * Gives typed access to the route_follow_fragment layout under a RelativeLayout root: a compass,
 * an exit confirmation overlay, map actions, a MapContainer, a LinearLayout of controls, a GPS
 * signal widget and a status widget. Inflate builds the tree, and bind looks up the seven children
 * in the order of the constructor's parameters. It returns a binding only when every child is
 * present. A missing child ends the lookups at once and becomes a NullPointerException carrying
 * that child's resource name.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.solnobex.maps.MapContainer;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.app.gps.OsGpsSignalWidget;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteStatusWidget;
import uk.co.norralio.cyrilor.widgets.MapActions;
import uk.co.norralio.cyrilor.widgets.compass.CompassWidget;

public final class RouteFollowFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CompassWidget compassHorizontal;

    @NonNull
    public final OsAlertOverlayWidget exitConfirmation;

    @NonNull
    public final MapActions mapActions;

    @NonNull
    public final MapContainer routeFollowMapView;

    @NonNull
    public final LinearLayout routesFollowControls;

    @NonNull
    public final OsGpsSignalWidget routesFollowNoGps;

    @NonNull
    public final FollowRouteStatusWidget routesFollowStatus;

    /**
     * Only bind calls this, after checking all seven views, so no field here is null.
     */
    private RouteFollowFragmentBinding(@NonNull RelativeLayout rootView,
                                       @NonNull CompassWidget compassHorizontal,
                                       @NonNull OsAlertOverlayWidget exitConfirmation,
                                       @NonNull MapActions mapActions,
                                       @NonNull MapContainer routeFollowMapView,
                                       @NonNull LinearLayout routesFollowControls,
                                       @NonNull OsGpsSignalWidget routesFollowNoGps,
                                       @NonNull FollowRouteStatusWidget routesFollowStatus) {
        this.rootView = rootView;
        this.compassHorizontal = compassHorizontal;
        this.exitConfirmation = exitConfirmation;
        this.mapActions = mapActions;
        this.routeFollowMapView = routeFollowMapView;
        this.routesFollowControls = routesFollowControls;
        this.routesFollowNoGps = routesFollowNoGps;
        this.routesFollowStatus = routesFollowStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater has no container to build layout params from, and the root
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing parent while attachToRoot stays false lets the root take layout params suited to
        // parent without being added; the addView below does the attaching and needs parent
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.route_follow_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteFollowFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the exception below names the view that is missing.
        int id;
        missingId:
        {
            id = R.id.compass_horizontal;
            // findChildViewById is generic, so a view with this id but of another class fails with
            // ClassCastException on this assignment, not with the missing-view message.
            CompassWidget compassHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (compassHorizontal == null) {
                break missingId;
            }

            id = R.id.exit_confirmation;
            OsAlertOverlayWidget exitConfirmation = ViewBindings.findChildViewById(rootView, id);
            if (exitConfirmation == null) {
                break missingId;
            }

            id = R.id.map_actions;
            MapActions mapActions = ViewBindings.findChildViewById(rootView, id);
            if (mapActions == null) {
                break missingId;
            }

            id = R.id.route_follow_map_view;
            MapContainer routeFollowMapView = ViewBindings.findChildViewById(rootView, id);
            if (routeFollowMapView == null) {
                break missingId;
            }

            id = R.id.routes_follow_controls;
            LinearLayout routesFollowControls = ViewBindings.findChildViewById(rootView, id);
            if (routesFollowControls == null) {
                break missingId;
            }

            id = R.id.routes_follow_no_gps;
            OsGpsSignalWidget routesFollowNoGps = ViewBindings.findChildViewById(rootView, id);
            if (routesFollowNoGps == null) {
                break missingId;
            }

            id = R.id.routes_follow_status;
            FollowRouteStatusWidget routesFollowStatus = ViewBindings.findChildViewById(rootView, id);
            if (routesFollowStatus == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout, matching the return type
            // of getRoot.
            return new RouteFollowFragmentBinding((RelativeLayout) rootView, compassHorizontal,
                    exitConfirmation, mapActions, routeFollowMapView, routesFollowControls,
                    routesFollowNoGps, routesFollowStatus);
        }
        // Example: if compass, exit confirmation and map actions are found but
        // route_follow_map_view is not, the fourth break leaves id at R.id.route_follow_map_view
        // and the message names it; the last three lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
