/*
 * Binds RouteActionsWidget's child views and line height by resource id, and unbind clears the
 * view fields again. The one-argument constructor searches the widget itself. A required id
 * missing from the layout fails at once, with the field name in the message.
 */
package uk.co.norralio.cyrilor.routes;

import android.view.View;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;

public class RouteActionsWidget_ViewBinding implements Unbinder {
  private RouteActionsWidget target;

  public RouteActionsWidget_ViewBinding(RouteActionsWidget target) {
    this(target, target);
  }

  public RouteActionsWidget_ViewBinding(RouteActionsWidget target, View source) {
    this.target = target;

    target.mEdit = Utils.findRequiredView(source, R.id.routes_list_item_action_edit, "field 'mEdit'");
    target.mExport = Utils.findRequiredView(source, R.id.routes_list_item_action_export, "field 'mExport'");
    target.mShare = Utils.findRequiredView(source, R.id.routes_list_item_action_share, "field 'mShare'");
    target.mFavourite = Utils.findRequiredViewAsType(source, R.id.routes_list_item_action_favourite, "field 'mFavourite'", TextView.class);
    target.mGridLayout = Utils.findRequiredViewAsType(source, R.id.actions_grid_layout, "field 'mGridLayout'", GridLayout.class);
    // Resolved as a whole pixel size from the source view's resources.
    target.mLineHeight = source.getContext().getResources().getDimensionPixelSize(
        R.dimen.trails_item_drawer_line_height);
  }

  /**
   * Only one unbind is allowed, and a second call throws. mLineHeight is an int and keeps its
   * value.
   */
  @Override
  public void unbind() {
    RouteActionsWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;
    target.mExport = null;
    target.mShare = null;
    target.mFavourite = null;
    target.mGridLayout = null;
  }
}
