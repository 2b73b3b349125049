/*
 * Connects a RouteListViewHolder to its item layout. The constructor looks up three widgets by id
 * and stores them in the holder's fields. It then finds eight clickable views, keeps a reference
 * to each, and gives each a DebouncingOnClickListener that calls the matching holder method.
 * unbind undoes all of this and works only once, because a second call finds target null and
 * throws.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.RouteActionsWidget;
import uk.co.norralio.cyrilor.routes.RouteDetailsWidget;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapWidget;

public class AbstractRoutesView$RouteListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the widgets and click calls; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private AbstractRoutesView.RouteListViewHolder target;

  /**
   * This and the seven view fields below keep each clickable view so that unbind can remove its
   * listener; each is assigned exactly once in the constructor.
   */
  private View view2131362514;

  private View view2131362515;

  private View view2131362516;

  private View view2131362518;

  private View view2131362519;

  private View view2131362529;

  private View view2131362524;

  private View view2131362517;

  @UiThread
  public AbstractRoutesView$RouteListViewHolder_ViewBinding(
      final AbstractRoutesView.RouteListViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // requested class, and the message names the field, so a layout mismatch fails here at bind
    // time rather than as a null later.
    target.mRouteDetailWidget = Utils.findRequiredViewAsType(source, R.id.routes_list_item_details, "field 'mRouteDetailWidget'", RouteDetailsWidget.class);
    target.mRouteActionsWidget = Utils.findRequiredViewAsType(source, R.id.routes_list_item_actions, "field 'mRouteActionsWidget'", RouteActionsWidget.class);
    target.mRouteOfflineMapWidget = Utils.findRequiredViewAsType(source, R.id.route_list_item_offline_map, "field 'mRouteOfflineMapWidget'", RouteOfflineMapWidget.class);
    // findRequiredView also throws when the id is absent; the description string names the handler
    // method in that error.
    view = Utils.findRequiredView(source, R.id.routes_list_item_action_delete, "method 'onDeleteClicked'");
    view2131362514 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap does not call onDeleteClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeleteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_list_item_action_edit, "method 'onEditClicked'");
    view2131362515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_list_item_action_export, "method 'onExportClicked'");
    view2131362516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExportClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_list_item_action_follow, "method 'onFollowClicked'");
    view2131362518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFollowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_list_item_action_share, "method 'onShareClicked'");
    view2131362519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_list_item_options, "method 'onOptionsClicked'");
    view2131362529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOptionsClicked();
      }
    });
    // The summary click is attached to the details container, so tapping anywhere in that area
    // opens the route summary.
    view = Utils.findRequiredView(source, R.id.routes_list_item_details_container, "method 'onSummaryClicked'");
    view2131362524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSummaryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_list_item_action_favourite, "method 'onFavouriteClicked'");
    view2131362517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFavouriteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractRoutesView.RouteListViewHolder target = this.target;
    // target is read and cleared before anything else, so any call after the first fails fast
    // instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the widget fields stops the holder from keeping the widgets reachable after
    // unbinding.
    target.mRouteDetailWidget = null;
    target.mRouteActionsWidget = null;
    target.mRouteOfflineMapWidget = null;

    // Listeners are removed before the view references are dropped, because each anonymous
    // listener captures target and would otherwise keep the holder reachable from its view.
    view2131362514.setOnClickListener(null);
    view2131362514 = null;
    view2131362515.setOnClickListener(null);
    view2131362515 = null;
    view2131362516.setOnClickListener(null);
    view2131362516 = null;
    view2131362518.setOnClickListener(null);
    view2131362518 = null;
    view2131362519.setOnClickListener(null);
    view2131362519 = null;
    view2131362529.setOnClickListener(null);
    view2131362529 = null;
    view2131362524.setOnClickListener(null);
    view2131362524 = null;
    view2131362517.setOnClickListener(null);
    view2131362517 = null;
  }
}
