/*
 * Wires the shared styling fragment's widgets and reset button to its fields. The constructor
 * looks up each view by id and casts it to the field's type, then attaches a debouncing click
 * listener to the reset button that calls onRouteStyleReset. unbind undoes all of this, and the
 * GPX subclass binding runs this constructor first and this unbind last.
 */
package uk.co.norralio.cyrilor.routes.style;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.ui.widgets.OsProgressWidget;

public class RouteStylingFragment_ViewBinding implements Unbinder {
  private RouteStylingFragment target;

  private View view2131362450;

  @UiThread
  public RouteStylingFragment_ViewBinding(final RouteStylingFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, makes these lookups throw. The quoted text names
    // the field or method in the message.
    target.mRouteColorGroup = Utils.findRequiredViewAsType(source, R.id.route_colors, "field 'mRouteColorGroup'", RouteColorGroup.class);
    target.mRouteThicknessGroup = Utils.findRequiredViewAsType(source, R.id.route_thickness, "field 'mRouteThicknessGroup'", RouteThicknessGroup.class);
    target.mRouteTransparencyLabel = Utils.findRequiredViewAsType(source, R.id.route_transparency_label, "field 'mRouteTransparencyLabel'", TextView.class);
    target.mRouteTransparencyWidget = Utils.findRequiredViewAsType(source, R.id.route_transparency, "field 'mRouteTransparencyWidget'", RouteTransparencyGroup.class);
    // The GPX subclass binds this same toolbar id again to attach its click listener.
    target.mDone = Utils.findRequiredView(source, R.id.route_styling_toolbar_done, "field 'mDone'");
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.save_progress, "field 'mProgress'", OsProgressWidget.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.route_style_info, "field 'mInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.route_style_reset, "method 'onRouteStyleReset'");
    view2131362450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRouteStyleReset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteStylingFragment target = this.target;
    // A second unbind throws. The local copy lets the fields be cleared after the target reference
    // is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRouteColorGroup = null;
    target.mRouteThicknessGroup = null;
    target.mRouteTransparencyLabel = null;
    target.mRouteTransparencyWidget = null;
    target.mDone = null;
    target.mProgress = null;
    target.mInfo = null;

    view2131362450.setOnClickListener(null);
    view2131362450 = null;
  }
}
