/*
 * Connects a route row's views to the fields of ManualActivityFragment.RouteListViewHolder and
 * sends taps on its add button to onAddClicked. The constructor looks up each view by id in the
 * row and fails with an exception naming the field or method if one is missing. unbind reverses
 * this by nulling the fields and detaching the click listener.
 */
package uk.co.norralio.cyrilor.activitiyuser.addactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.ActivityTypeWidget;

public class ManualActivityFragment$RouteListViewHolder_ViewBinding implements Unbinder {
  private ManualActivityFragment.RouteListViewHolder target;

  /**
   * Kept so unbind can remove the click listener, since the holder has no field for this view.
   */
  private View addActivityView;

  public ManualActivityFragment$RouteListViewHolder_ViewBinding(
      final ManualActivityFragment.RouteListViewHolder target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.routes_list_item_name, "field 'mName'", TextView.class);
    target.mActivityType = Utils.findRequiredViewAsType(source, R.id.routes_list_item_activity_type, "field 'mActivityType'", ActivityTypeWidget.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.routes_list_item_distance, "field 'mDistance'", TextView.class);
    target.mDistanceUnit = Utils.findRequiredViewAsType(source, R.id.routes_list_item_distance_unit, "field 'mDistanceUnit'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.routes_list_item_time, "field 'mTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_activity, "method 'onAddClicked'");
    addActivityView = view;
    // The debouncing listener drops rapid repeat taps, so onAddClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ManualActivityFragment.RouteListViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mActivityType = null;
    target.mDistance = null;
    target.mDistanceUnit = null;
    target.mTime = null;

    addActivityView.setOnClickListener(null);
    addActivityView = null;
  }
}
