/*
 * Connects a fragment to its inflated layout. The constructor finds the distance, unit and
 * checkbox views and the done button by id, writes the views into the fragment's fields, and hooks
 * the button to onDoneClicked. unbind reverses all of this and can succeed only once.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class RouteAddActivityFragment_ViewBinding implements Unbinder {
  private RouteAddActivityFragment target;

  private View viewDoneButton;

  public RouteAddActivityFragment_ViewBinding(final RouteAddActivityFragment target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mUnit'", TextView.class);
    target.mAddActivity = Utils.findRequiredViewAsType(source, R.id.add_checkbox, "field 'mAddActivity'", CheckBox.class);
    viewDoneButton = Utils.findRequiredView(source, R.id.done_button, "method 'onDoneClicked'");
    // The debouncing listener drops clicks that come straight after one it has just handled, so
    // one tap does not run onDone twice.
    viewDoneButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RouteAddActivityFragment target = this.target;
    // target is set to null on the first unbind, so a second unbind fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDistance = null;
    target.mUnit = null;
    target.mAddActivity = null;

    // Removing the listener drops its captured reference to the fragment.
    viewDoneButton.setOnClickListener(null);
    viewDoneButton = null;
  }
}
