/*
 * Binds RouteRatingWidget's three view fields from a source view, wires the review button's click
 * to onReviewClick, and undoes all of it in unbind. The button view is also kept in its own field
 * so that unbind can remove its listener after the widget's fields are nulled.
 */
package uk.co.norralio.cyrilor.routes.rating;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class RouteRatingWidget_ViewBinding implements Unbinder {
  private RouteRatingWidget target;

  private View view7f0a03b8;

  public RouteRatingWidget_ViewBinding(RouteRatingWidget target) {
    this(target, target);
  }

  public RouteRatingWidget_ViewBinding(final RouteRatingWidget target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_review_button, "field 'mTvReviewButton' and method 'onReviewClick'");
    target.mTvReviewButton = Utils.castView(view, R.id.tv_review_button, "field 'mTvReviewButton'", TextView.class);
    view7f0a03b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReviewClick();
      }
    });
    target.mRbRouteRate = Utils.findRequiredViewAsType(source, R.id.rb_route_rate, "field 'mRbRouteRate'", RatingBar.class);
    target.mTvReviewSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_review_subtitle, "field 'mTvReviewSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteRatingWidget target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReviewButton = null;
    target.mRbRouteRate = null;
    target.mTvReviewSubtitle = null;

    view7f0a03b8.setOnClickListener(null);
    view7f0a03b8 = null;
  }
}
