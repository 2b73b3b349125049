/*
 * Binds the route_offline_map_button layout, a LinearLayout root holding one download TextView,
 * through inflate and then bind, which throws if that TextView is missing.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class RouteOfflineMapButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView routeOfflineMapButtonDownload;

    private RouteOfflineMapButtonBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView routeOfflineMapButtonDownload) {
        this.rootView = rootView;
        this.routeOfflineMapButtonDownload = routeOfflineMapButtonDownload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteOfflineMapButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteOfflineMapButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Always inflates unattached; with attachToParent true, parent must be non-null for the
        // addView below.
        View root = inflater.inflate(R.layout.route_offline_map_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteOfflineMapButtonBinding bind(@NonNull View rootView) {
        // A view with this id but of another class throws ClassCastException here instead of the
        // missing-view exception.
        TextView routeOfflineMapButtonDownload = ViewBindings.findChildViewById(rootView, R.id.route_offline_map_button_download);
        // With a single view there is no labelled block: the id is used directly for the lookup
        // and again for the message.
        if (routeOfflineMapButtonDownload == null) {
            String missingId = rootView.getResources().getResourceName(R.id.route_offline_map_button_download);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast needs the root to be a LinearLayout; only a binding with a non-null download
        // TextView gets this far.
        return new RouteOfflineMapButtonBinding((LinearLayout) rootView, routeOfflineMapButtonDownload);
    }
}
