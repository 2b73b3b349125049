/*
 * Binds and releases the fragment's recording-specific views on top of the base binding. The
 * constructor lets the base bind its own fields first, then looks up three required views. It
 * fails if any id is missing or holds the wrong type, and unbind may run only once.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;

public class RecordRouteAddActivityFragment_ViewBinding extends RouteAddActivityFragment_ViewBinding {
  private RecordRouteAddActivityFragment target;

  public RecordRouteAddActivityFragment_ViewBinding(RecordRouteAddActivityFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mRecordingView = Utils.findRequiredView(source, R.id.recording_view, "field 'mRecordingView'");
    target.mSaveRoute = Utils.findRequiredViewAsType(source, R.id.save_route_checkbox, "field 'mSaveRoute'", CheckBox.class);
    target.mAlertOverlayWidget = Utils.findRequiredViewAsType(source, R.id.omit_save_route_confirmation, "field 'mAlertOverlayWidget'", OsAlertOverlayWidget.class);
  }

  @Override
  public void unbind() {
    RecordRouteAddActivityFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecordingView = null;
    target.mSaveRoute = null;
    target.mAlertOverlayWidget = null;

    // This class's fields are released before the base class releases its own.
    super.unbind();
  }
}
