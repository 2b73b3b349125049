/*
 * Binds the legacy_activity_widget_view layout: a LinearLayout root with three radio buttons for
 * cycling, running and walking, plus an optional RelativeLayout container. bind requires the three
 * buttons, checked in that order, and throws naming the first one not found. The container is
 * taken as found or as null. The inflate overloads create the tree, optionally add it to a parent,
 * and delegate to bind.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

/**
 * A view binding class for the {@link R.layout#legacy_activity_widget_view} layout file.
 */
public final class LegacyActivityWidgetViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Null when the layout in use has no route_activity_container view, so check it before use.
     */
    @Nullable
    public final RelativeLayout routeActivityContainer;

    /**
     * The three buttons are always non-null here, since bind refuses to build the binding without
     * them.
     */
    @NonNull
    public final RadioButton routeActivityCycling;

    @NonNull
    public final RadioButton routeActivityRunning;

    @NonNull
    public final RadioButton routeActivityWalking;

    private LegacyActivityWidgetViewBinding(@NonNull LinearLayout rootView,
            @Nullable RelativeLayout routeActivityContainer,
            @NonNull RadioButton routeActivityCycling, @NonNull RadioButton routeActivityRunning,
            @NonNull RadioButton routeActivityWalking) {
        this.rootView = rootView;
        this.routeActivityContainer = routeActivityContainer;
        this.routeActivityCycling = routeActivityCycling;
        this.routeActivityRunning = routeActivityRunning;
        this.routeActivityWalking = routeActivityWalking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LegacyActivityWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LegacyActivityWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent stays false in the inflater call; attaching happens below, and passing
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.legacy_activity_widget_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LegacyActivityWidgetViewBinding bind(@NonNull View rootView) {
        // Only the three buttons can set id. The container lookup has no branch into missingId, so
        // its absence never throws.
        int id;
        missingId:
        {
            // Optional view; may be null.
            RelativeLayout routeActivityContainer = ViewBindings.findChildViewById(rootView, R.id.route_activity_container);

            RadioButton routeActivityCycling = ViewBindings.findChildViewById(rootView, R.id.route_activity_cycling);
            if (routeActivityCycling == null) {
                id = R.id.route_activity_cycling;
                break missingId;
            }

            RadioButton routeActivityRunning = ViewBindings.findChildViewById(rootView, R.id.route_activity_running);
            if (routeActivityRunning == null) {
                id = R.id.route_activity_running;
                break missingId;
            }

            RadioButton routeActivityWalking = ViewBindings.findChildViewById(rootView, R.id.route_activity_walking);
            if (routeActivityWalking == null) {
                id = R.id.route_activity_walking;
                break missingId;
            }

            // Casts the root to LinearLayout; a root of another type throws ClassCastException
            // here.
            return new LegacyActivityWidgetViewBinding((LinearLayout) rootView,
                    routeActivityContainer, routeActivityCycling, routeActivityRunning,
                    routeActivityWalking);
        }
        // For example, a layout with cycling and walking but no running throws with the resource
        // name of route_activity_running.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
