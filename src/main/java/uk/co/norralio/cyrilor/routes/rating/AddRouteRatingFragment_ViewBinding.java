/*
 * Binds an AddRouteRatingFragment's twelve view fields to a layout and wires three views to its
 * click handlers. The constructor looks up each id under the source view and fails if one is
 * missing or of the wrong type. It keeps the three clickable views in fields so unbind can detach
 * their listeners. unbind nulls every bound field and listener and can succeed only once.
 */
package uk.co.norralio.cyrilor.routes.rating;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.rateapp.OsRateAppFeedbackWidget;
import uk.co.norralio.cyrilor.rateapp.OsRateAppWidget;

public class AddRouteRatingFragment_ViewBinding implements Unbinder {
  private AddRouteRatingFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners: the submit button, the
   * success panel and the close view.
   */
  private View view7f0a03bd;

  private View view7f0a0154;

  private View view7f0a0153;

  /**
   * Only a source-view constructor exists, so the caller must pass the fragment's inflated root.
   */
  public AddRouteRatingFragment_ViewBinding(final AddRouteRatingFragment target, View source) {
    this.target = target;

    View view;
    target.mTvReviewedTimes = Utils.findRequiredViewAsType(source, R.id.tv_reviewed_times, "field 'mTvReviewedTimes'", TextView.class);
    target.mTvLastReviewed = Utils.findRequiredViewAsType(source, R.id.tv_last_reviewed, "field 'mTvLastReviewed'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRbRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_rating_bar, "field 'mRbRatingBar'", RatingBar.class);
    target.mTvRateDescription = Utils.findRequiredViewAsType(source, R.id.tv_rate_description, "field 'mTvRateDescription'", TextView.class);
    // The submit button is found once and used both as a field and as the click target; the
    // debouncing listener drops a second tap that arrives before the first has been handled.
    view = Utils.findRequiredView(source, R.id.tv_submit_button, "field 'mTvSubmitButton' and method 'onSubmitClick'");
    target.mTvSubmitButton = Utils.castView(view, R.id.tv_submit_button, "field 'mTvSubmitButton'", TextView.class);
    view7f0a03bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.mLayAddingRate = Utils.findRequiredViewAsType(source, R.id.lay_adding_rate, "field 'mLayAddingRate'", ViewGroup.class);
    // The success panel is a click target as a whole and forwards to onSuccessLayoutClick.
    view = Utils.findRequiredView(source, R.id.lay_success, "field 'mLaySuccess' and method 'onSuccessLayoutClick'");
    target.mLaySuccess = Utils.castView(view, R.id.lay_success, "field 'mLaySuccess'", ViewGroup.class);
    view7f0a0154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSuccessLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_close_include, "field 'mLayClose' and method 'onCloseClick'");
    // mLayClose is a plain View, so it is assigned without castView.
    target.mLayClose = view;
    view7f0a0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    // The three dialog widgets are only bound here; their clicks are left to the widgets and the
    // rate-app delegate.
    target.mEnjoyAppDialog = Utils.findRequiredViewAsType(source, R.id.enjoy_app_dialog, "field 'mEnjoyAppDialog'", OsRateAppWidget.class);
    target.mRateAppDialog = Utils.findRequiredViewAsType(source, R.id.rate_app_dialog, "field 'mRateAppDialog'", OsRateAppWidget.class);
    target.mRateAppFeedbackDialog = Utils.findRequiredViewAsType(source, R.id.rate_app_feedback_dialog, "field 'mRateAppFeedbackDialog'", OsRateAppFeedbackWidget.class);
  }

  @Override
  public void unbind() {
    AddRouteRatingFragment target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReviewedTimes = null;
    target.mTvLastReviewed = null;
    target.mTvTitle = null;
    target.mRbRatingBar = null;
    target.mTvRateDescription = null;
    target.mTvSubmitButton = null;
    target.mLayAddingRate = null;
    target.mLaySuccess = null;
    target.mLayClose = null;
    target.mEnjoyAppDialog = null;
    target.mRateAppDialog = null;
    target.mRateAppFeedbackDialog = null;

    // Removing the listeners drops their captured reference to the fragment.
    view7f0a03bd.setOnClickListener(null);
    view7f0a03bd = null;
    view7f0a0154.setOnClickListener(null);
    view7f0a0154 = null;
    view7f0a0153.setOnClickListener(null);
    view7f0a0153 = null;
  }
}
