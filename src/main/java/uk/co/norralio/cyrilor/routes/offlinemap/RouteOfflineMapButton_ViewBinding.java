/*
 * Finds the download label in a source view and assigns it to the button's field, then clears the
 * field on unbind. Binding needs the label id to exist with TextView type. unbind may run only
 * once, and it leaves the field null.
 */
package uk.co.norralio.cyrilor.routes.offlinemap;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class RouteOfflineMapButton_ViewBinding implements Unbinder {
  private RouteOfflineMapButton target;

  public RouteOfflineMapButton_ViewBinding(RouteOfflineMapButton target) {
    // With one argument, the button itself is the view searched for the label.
    this(target, target);
  }

  public RouteOfflineMapButton_ViewBinding(RouteOfflineMapButton target, View source) {
    this.target = target;

    target.mDownload = Utils.findRequiredViewAsType(source, R.id.route_offline_map_button_download, "field 'mDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteOfflineMapButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDownload = null;
  }
}
