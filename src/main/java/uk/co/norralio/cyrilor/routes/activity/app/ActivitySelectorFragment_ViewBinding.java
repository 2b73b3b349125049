/*
 * Binds and clears ActivitySelectorFragment's widget field for Butterknife: the constructor looks
 * up route_activity_widget in the source view and assigns it, and unbind sets it back to null.
 */
package uk.co.norralio.cyrilor.routes.activity.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class ActivitySelectorFragment_ViewBinding implements Unbinder {
  private ActivitySelectorFragment target;

  public ActivitySelectorFragment_ViewBinding(ActivitySelectorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, naming the field in
    // its message.
    target.mOsActivityWidget = Utils.findRequiredViewAsType(source, R.id.route_activity_widget, "field 'mOsActivityWidget'", OsActivityWidget.class);
  }

  @Override
  public void unbind() {
    ActivitySelectorFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOsActivityWidget = null;
  }
}
