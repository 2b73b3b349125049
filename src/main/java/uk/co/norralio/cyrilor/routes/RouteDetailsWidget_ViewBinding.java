/*
 * Connects a RouteDetailsWidget to the views inflated into it. The constructor finds ten required
 * views by id, checks their types, stores them in the widget's fields and gives follow and share
 * debounced click listeners that call the widget's handlers. Those two clickable views are also
 * held here so unbind can remove their listeners; unbind clears the widget's fields as well and
 * throws if run twice.
 */
package uk.co.norralio.cyrilor.routes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.ActivityTypeWidget;
import uk.co.norralio.cyrilor.widgets.RouteDifficultyRating;
import uk.co.norralio.cyrilor.widgets.ValueView;

public class RouteDetailsWidget_ViewBinding implements Unbinder {
  private RouteDetailsWidget target;

  private View view7f0a02df;

  private View view7f0a02e3;

  public RouteDetailsWidget_ViewBinding(RouteDetailsWidget target) {
    // Uses the widget itself as the root to search, which works because it inflates its layout
    // into itself.
    this(target, target);
  }

  public RouteDetailsWidget_ViewBinding(final RouteDetailsWidget target, View source) {
    this.target = target;

    View view;
    target.mActivityType = Utils.findRequiredViewAsType(source, R.id.routes_list_item_activity_type, "field 'mActivityType'", ActivityTypeWidget.class);
    target.mDateAdded = Utils.findRequiredViewAsType(source, R.id.routes_list_item_createdate, "field 'mDateAdded'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.routes_list_item_distance, "field 'mDistance'", ValueView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.routes_list_item_time, "field 'mTime'", ValueView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.routes_list_item_name, "field 'mName'", TextView.class);
    target.mVisibilityContainer = Utils.findRequiredViewAsType(source, R.id.routes_list_item_visibility, "field 'mVisibilityContainer'", TextView.class);
    target.mRouteDifficultyRating = Utils.findRequiredViewAsType(source, R.id.routes_list_item_rating, "field 'mRouteDifficultyRating'", RouteDifficultyRating.class);
    // Options only needs to be a View, so it is found without a type check.
    target.mOptions = Utils.findRequiredView(source, R.id.routes_list_item_options, "field 'mOptions'");
    // Follow and share are both fields and click targets: each is fetched once, stored in the
    // widget and in this object, then given a listener.
    view = Utils.findRequiredView(source, R.id.routes_list_item_follow, "field 'mFollow' and method 'onFollowRouteClicked'");
    target.mFollow = view;
    view7f0a02df = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself on a later
    // posted frame, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowRouteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_list_item_share, "field 'mShare' and method 'onShareRouteclicked'");
    target.mShare = view;
    view7f0a02e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareRouteclicked();
      }
    });
  }

  @Override
  public void unbind() {
    RouteDetailsWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityType = null;
    target.mDateAdded = null;
    target.mDistance = null;
    target.mTime = null;
    target.mName = null;
    target.mVisibilityContainer = null;
    target.mRouteDifficultyRating = null;
    target.mOptions = null;
    target.mFollow = null;
    target.mShare = null;

    // Listeners are removed so the views no longer call into the old widget.
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
    view7f0a02e3.setOnClickListener(null);
    view7f0a02e3 = null;
  }
}
