/*
 * Binds the rating and rate-app views of FollowRouteAddActivityFragment from its inflated layout,
 * on top of the bindings made by RouteAddActivityFragment_ViewBinding. The constructor fills the
 * fields and unbind sets them back to null; a binding can be unbound once.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.rateapp.OsRateAppFeedbackWidget;
import uk.co.norralio.cyrilor.rateapp.OsRateAppWidget;

public class FollowRouteAddActivityFragment_ViewBinding extends RouteAddActivityFragment_ViewBinding {
  private FollowRouteAddActivityFragment target;

  @UiThread
  public FollowRouteAddActivityFragment_ViewBinding(FollowRouteAddActivityFragment target,
      View source) {
    // The superclass binds its own fields first, so those are already set if a lookup below fails.
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout. The typed lookups also throw when the view is not of the expected class.
    target.mEnjoyAppDialog = Utils.findRequiredViewAsType(source, R.id.enjoy_app_dialog, "field 'mEnjoyAppDialog'", OsRateAppWidget.class);
    target.mRateAppDialog = Utils.findRequiredViewAsType(source, R.id.rate_app_dialog, "field 'mRateAppDialog'", OsRateAppWidget.class);
    target.mRateAppFeedbackDialog = Utils.findRequiredViewAsType(source, R.id.rate_app_feedback_dialog, "field 'mRateAppFeedbackDialog'", OsRateAppFeedbackWidget.class);
    target.mAddRatingView = Utils.findRequiredView(source, R.id.add_rating_view, "field 'mAddRatingView'");
    target.mAddActivityView = Utils.findRequiredView(source, R.id.add_activity_view, "field 'mAddActivityView'");
    target.mDistanceView = Utils.findRequiredView(source, R.id.distance_view, "field 'mDistanceView'");
    target.mRbRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_rating_bar, "field 'mRbRatingBar'", RatingBar.class);
    target.mTvRateDescription = Utils.findRequiredViewAsType(source, R.id.tv_rate_description, "field 'mTvRateDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowRouteAddActivityFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnjoyAppDialog = null;
    target.mRateAppDialog = null;
    target.mRateAppFeedbackDialog = null;
    target.mAddRatingView = null;
    target.mAddActivityView = null;
    target.mDistanceView = null;
    target.mRbRatingBar = null;
    target.mTvRateDescription = null;

    // Superclass fields are cleared after this class's own fields.
    super.unbind();
  }
}
