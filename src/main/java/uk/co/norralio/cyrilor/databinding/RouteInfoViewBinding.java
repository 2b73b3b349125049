/*
 * Gives typed access to the route_info_view layout under a LinearLayout root: elevation and
 * sunrise chart widgets, a difficulty rating, a toolbar, and five TextViews for name, passed time,
 * percent done, total ascent and its unit. The one-argument inflate passes through to the
 * three-argument one, which inflates and hands the root to bind. Bind walks the nine ids in a
 * fixed order. It stops at the first id with no matching view and throws with its resource name;
 * otherwise it packs all nine into a new binding.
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
import uk.co.norralio.cyrilor.routes.sunrisechart.SunriseMPLineChartWidget;
import uk.co.norralio.cyrilor.widgets.OsElevationWidget;
import uk.co.norralio.cyrilor.widgets.OsToolbar;
import uk.co.norralio.cyrilor.widgets.RouteDifficultyRating;

public final class RouteInfoViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OsElevationWidget elevationWidget;

    @NonNull
    public final TextView followPassedTime;

    @NonNull
    public final TextView routeName;

    @NonNull
    public final TextView routePercentDone;

    @NonNull
    public final RouteDifficultyRating routesListItemRating;

    @NonNull
    public final SunriseMPLineChartWidget sunriseWidget;

    @NonNull
    public final OsToolbar toolbar;

    @NonNull
    public final TextView totalAscent;

    @NonNull
    public final TextView totalAscentUnit;

    /**
     * Private and reached only from bind once all nine lookups have succeeded; arguments are
     * matched by position, and since five share the type TextView, a swapped pair would still
     * compile.
     */
    private RouteInfoViewBinding(@NonNull LinearLayout rootView,
                                 @NonNull OsElevationWidget elevationWidget,
                                 @NonNull TextView followPassedTime,
                                 @NonNull TextView routeName,
                                 @NonNull TextView routePercentDone,
                                 @NonNull RouteDifficultyRating routesListItemRating,
                                 @NonNull SunriseMPLineChartWidget sunriseWidget,
                                 @NonNull OsToolbar toolbar,
                                 @NonNull TextView totalAscent,
                                 @NonNull TextView totalAscentUnit) {
        this.rootView = rootView;
        this.elevationWidget = elevationWidget;
        this.followPassedTime = followPassedTime;
        this.routeName = routeName;
        this.routePercentDone = routePercentDone;
        this.routesListItemRating = routesListItemRating;
        this.sunriseWidget = sunriseWidget;
        this.toolbar = toolbar;
        this.totalAscent = totalAscent;
        this.totalAscentUnit = totalAscentUnit;
    }

    /**
     * Returns the same root that bind received, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RouteInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RouteInfoViewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching happens below only when asked, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.route_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RouteInfoViewBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the exception below names the view that is missing.
        int id;
        missingId:
        {
            id = R.id.elevation_widget;
            OsElevationWidget elevationWidget = ViewBindings.findChildViewById(rootView, id);
            if (elevationWidget == null) {
                break missingId;
            }

            id = R.id.follow_passed_time;
            // A view found under this id that is not a TextView fails on this assignment with
            // ClassCastException rather than reaching the break.
            TextView followPassedTime = ViewBindings.findChildViewById(rootView, id);
            if (followPassedTime == null) {
                break missingId;
            }

            id = R.id.route_name;
            TextView routeName = ViewBindings.findChildViewById(rootView, id);
            if (routeName == null) {
                break missingId;
            }

            id = R.id.route_percent_done;
            TextView routePercentDone = ViewBindings.findChildViewById(rootView, id);
            if (routePercentDone == null) {
                break missingId;
            }

            id = R.id.routes_list_item_rating;
            RouteDifficultyRating routesListItemRating = ViewBindings.findChildViewById(rootView, id);
            if (routesListItemRating == null) {
                break missingId;
            }

            id = R.id.sunrise_widget;
            SunriseMPLineChartWidget sunriseWidget = ViewBindings.findChildViewById(rootView, id);
            if (sunriseWidget == null) {
                break missingId;
            }

            id = R.id.toolbar;
            OsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.total_ascent;
            TextView totalAscent = ViewBindings.findChildViewById(rootView, id);
            if (totalAscent == null) {
                break missingId;
            }

            id = R.id.total_ascent_unit;
            TextView totalAscentUnit = ViewBindings.findChildViewById(rootView, id);
            if (totalAscentUnit == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root, and the TextView arguments must line up with the
            // constructor by position, as their types cannot tell them apart.
            return new RouteInfoViewBinding((LinearLayout) rootView, elevationWidget,
                    followPassedTime, routeName, routePercentDone, routesListItemRating,
                    sunriseWidget, toolbar, totalAscent, totalAscentUnit);
        }
        // Example: with elevation_widget and follow_passed_time present but route_name absent, id
        // was last set to R.id.route_name before the break, so the message names route_name and
        // the six later views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
