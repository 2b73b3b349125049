/*
 * Connects a RouteFilterSummary's view fields to the child views in its layout, and later
 * disconnects them. The constructors look up each view by id under the source view and read one
 * pixel dimension from the source's resources. A required view that is missing, or that has the
 * wrong type, fails the binding at once. unbind nulls the view fields and can succeed only once
 * for each binding.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.ActivityTypeWidget;
import uk.co.norralio.cyrilor.widgets.DistanceFilterWidget;
import uk.co.norralio.cyrilor.widgets.RouteDifficultyRating;
import uk.co.norralio.cyrilor.widgets.TimeFilterWidget;

public class RouteFilterSummary_ViewBinding implements Unbinder {
    /**
     * Holds the summary until unbind runs. Null afterwards means this binding has already been
     * cleared.
     */
    private RouteFilterSummary target;

    public RouteFilterSummary_ViewBinding(RouteFilterSummary target) {
        // Uses the summary itself as the root to search. This works because RouteFilterSummary is
        // a View that contains the bound children.
        this(target, target);
    }

    public RouteFilterSummary_ViewBinding(RouteFilterSummary target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the id is absent or the view has
        // a different type.
        target.mNoContentLabel = Utils.findRequiredView(source, R.id.routes_filtering_no_content, "field 'mNoContentLabel'");
        target.mContent = Utils.findRequiredView(source, R.id.routes_filtering_content, "field 'mContent'");
        target.mActivityType = Utils.findRequiredViewAsType(source, R.id.route_filter_summary_activity, "field 'mActivityType'", ActivityTypeWidget.class);
        target.mDistanceFilter = Utils.findRequiredViewAsType(source, R.id.route_filter_summary_distance, "field 'mDistanceFilter'", DistanceFilterWidget.class);
        target.mTimeFilter = Utils.findRequiredViewAsType(source, R.id.route_filter_summary_time, "field 'mTimeFilter'", TimeFilterWidget.class);
        target.mRouteDifficultyRating = Utils.findRequiredViewAsType(source, R.id.route_filter_summary_difficulty, "field 'mRouteDifficultyRating'", RouteDifficultyRating.class);
        target.mPremiumRoute = Utils.findRequiredViewAsType(source, R.id.route_filter_summary_premium, "field 'mPremiumRoute'", TextView.class);
        target.mMinAverageRating = Utils.findRequiredViewAsType(source, R.id.route_filter_average_rating, "field 'mMinAverageRating'", TextView.class);
        target.mMinAverageRatingLayout = Utils.findRequiredView(source, R.id.route_filter_average_rating_layout, "field 'mMinAverageRatingLayout'");
        target.mRouteFilterSummaryClear = Utils.findRequiredViewAsType(source, R.id.routes_filter_summary_clear, "field 'mRouteFilterSummaryClear'", TextView.class);

        Context context = source.getContext();
        // mTopMargin is a resource value rather than a view, so unbind does not reset it.
        target.mTopMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_5);
    }

    @Override
    public void unbind() {
        // Copying the field to a local and then nulling it makes a second call throw, and the
        // binding stops referencing the summary.
        RouteFilterSummary target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping each view reference lets the views be released while the summary object itself
        // may live on.
        target.mNoContentLabel = null;
        target.mContent = null;
        target.mActivityType = null;
        target.mDistanceFilter = null;
        target.mTimeFilter = null;
        target.mRouteDifficultyRating = null;
        target.mPremiumRoute = null;
        target.mMinAverageRating = null;
        target.mMinAverageRatingLayout = null;
        target.mRouteFilterSummaryClear = null;
    }
}
