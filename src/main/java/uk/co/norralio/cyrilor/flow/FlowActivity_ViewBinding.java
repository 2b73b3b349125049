/*
 * Binds a FlowActivity's flow container, alert overlay and coordinator layout from the view tree
 * into its fields, and nulls them again on unbind. Each lookup throws if the id is absent or the
 * view has another type.
 */
package uk.co.norralio.cyrilor.flow;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;

public class FlowActivity_ViewBinding implements Unbinder {
  private FlowActivity target;

  public FlowActivity_ViewBinding(FlowActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be in the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FlowActivity_ViewBinding(FlowActivity target, View source) {
    this.target = target;

    target.mFlowContainer = Utils.findRequiredViewAsType(source, R.id.flow_container, "field 'mFlowContainer'", FlowContainerView.class);
    target.mAlertOverlayWidget = Utils.findRequiredViewAsType(source, R.id.notification, "field 'mAlertOverlayWidget'", OsAlertOverlayWidget.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    FlowActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowContainer = null;
    target.mAlertOverlayWidget = null;
    target.mCoordinatorLayout = null;
  }
}
