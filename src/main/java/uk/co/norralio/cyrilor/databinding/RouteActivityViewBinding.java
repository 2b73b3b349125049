/*
 * Gives typed access to three children of the route_activity_view layout under a RelativeLayout
 * root: a message TextView, an OsToolbar and an OsActivityWidget. Both inflate overloads end in
 * bind. Bind checks each child by id in a fixed order and builds the binding only once all three
 * are found; otherwise it throws, naming the first missing id. The fields are final and set once.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.activity.app.OsActivityWidget;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class RouteActivityViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView routeActivityMessage;

    @NonNull
    public final OsToolbar routeActivityToolbar;

    @NonNull
    public final OsActivityWidget routeActivityWidget;

    private RouteActivityViewBinding(@NonNull RelativeLayout rootView,
                                     @NonNull TextView routeActivityMessage,
                                     @NonNull OsToolbar routeActivityToolbar,
                                     @NonNull OsActivityWidget routeActivityWidget) {
        this.rootView = rootView;
        this.routeActivityMessage = routeActivityMessage;
        this.routeActivityToolbar = routeActivityToolbar;
        this.routeActivityWidget = routeActivityWidget;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteActivityViewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand below; attachToParent true needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.route_activity_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteActivityViewBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the exception below names the view that is missing.
        int id;
        missingId:
        {
            id = R.id.route_activity_message;
            TextView routeActivityMessage = ViewBindings.findChildViewById(rootView, id);
            if (routeActivityMessage == null) {
                break missingId;
            }

            id = R.id.route_activity_toolbar;
            OsToolbar routeActivityToolbar = ViewBindings.findChildViewById(rootView, id);
            if (routeActivityToolbar == null) {
                break missingId;
            }

            id = R.id.route_activity_widget;
            OsActivityWidget routeActivityWidget = ViewBindings.findChildViewById(rootView, id);
            if (routeActivityWidget == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new RouteActivityViewBinding((RelativeLayout) rootView, routeActivityMessage,
                    routeActivityToolbar, routeActivityWidget);
        }
        // Reached only by a break: if the message is found but the toolbar is not, id still holds
        // R.id.route_activity_toolbar and the exception names that resource, while the widget is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
