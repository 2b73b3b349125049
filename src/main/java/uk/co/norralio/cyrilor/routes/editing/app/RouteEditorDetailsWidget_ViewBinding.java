/*
 * Connects the seven @BindView fields of RouteEditorDetailsWidget to views found by id under a
 * source view, and clears them again on unbind. Plain View fields use findRequiredView and typed
 * ones use findRequiredViewAsType. The string passed with each lookup names the field in the error
 * raised when a view is missing or has the wrong type.
 */
package uk.co.norralio.cyrilor.routes.editing.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.elevation.app.ElevationWidget;

public class RouteEditorDetailsWidget_ViewBinding implements Unbinder {
  private RouteEditorDetailsWidget target;

  public RouteEditorDetailsWidget_ViewBinding(RouteEditorDetailsWidget target) {
    // Uses the widget as both the target and the root searched for the bound ids.
    this(target, target);
  }

  public RouteEditorDetailsWidget_ViewBinding(RouteEditorDetailsWidget target, View source) {
    this.target = target;

    target.mRouteEditDetailsContainer = Utils.findRequiredView(source, R.id.route_edit_details_container, "field 'mRouteEditDetailsContainer'");
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.route_edit_distance, "field 'mDistance'", TextView.class);
    target.mDistanceUnit = Utils.findRequiredViewAsType(source, R.id.route_edit_distance_unit, "field 'mDistanceUnit'", TextView.class);
    target.mAscent = Utils.findRequiredViewAsType(source, R.id.route_edit_ascent, "field 'mAscent'", TextView.class);
    target.mTimeTraveled = Utils.findRequiredViewAsType(source, R.id.route_edit_time, "field 'mTimeTraveled'", TextView.class);
    target.mNoPoints = Utils.findRequiredView(source, R.id.route_edit_no_points, "field 'mNoPoints'");
    target.mElevation = Utils.findRequiredViewAsType(source, R.id.route_edit_elevation, "field 'mElevation'", ElevationWidget.class);
  }

  @Override
  public void unbind() {
    RouteEditorDetailsWidget target = this.target;
    // unbind works only once. The target reference is cleared before the fields, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRouteEditDetailsContainer = null;
    target.mDistance = null;
    target.mDistanceUnit = null;
    target.mAscent = null;
    target.mTimeTraveled = null;
    target.mNoPoints = null;
    target.mElevation = null;
  }
}
