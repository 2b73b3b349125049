/*
 * Connects FollowRouteStatusWidget's annotated fields and click handlers: the constructor finds
 * the two text views and two buttons in the source view and attaches debounced listeners that call
 * the widget's handlers. unbind reverses all of this and can run only once.
 */
package uk.co.norralio.cyrilor.routes.follow.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class FollowRouteStatusWidget_ViewBinding implements Unbinder {
  private FollowRouteStatusWidget target;

  /**
   * Both button views are kept so unbind can detach their listeners.
   */
  private View view7f0a0288;

  private View view7f0a00ec;

  public FollowRouteStatusWidget_ViewBinding(FollowRouteStatusWidget target) {
    // The widget is its own source view.
    this(target, target);
  }

  public FollowRouteStatusWidget_ViewBinding(FollowRouteStatusWidget target, View source) {
    this.target = target;

    View view;
    // A lookup fails with an exception if a view is missing or has the wrong type, so the layout
    // must contain all four ids.
    target.mDistanceTextView = Utils.findRequiredViewAsType(source, R.id.remaining_distance, "field 'mDistanceTextView'", TextView.class);
    target.mDistanceUnitTextView = Utils.findRequiredViewAsType(source, R.id.remaining_distance_unit, "field 'mDistanceUnitTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_info_button, "method 'onRouteInfoClickListener'");
    view7f0a0288 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling the widget's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRouteInfoClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_button, "method 'onExitClickListener'");
    view7f0a00ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    FollowRouteStatusWidget target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDistanceTextView = null;
    target.mDistanceUnitTextView = null;

    // Listeners are detached before the references are dropped, so the buttons no longer point
    // back to the widget through the anonymous listeners.
    view7f0a0288.setOnClickListener(null);
    view7f0a0288 = null;
    view7f0a00ec.setOnClickListener(null);
    view7f0a00ec = null;
  }
}
