/*
 * Connects RouteEditorView to the views of its layout: the constructor looks up each required view
 * by id, stores it in the target's fields and attaches click listeners that call the matching
 * handler methods. The layers and route-style buttons only get a click handler, so they are kept
 * in this class alone for unbind to detach. unbind clears every field and listener and may be
 * called once; a second call throws.
 */
package uk.co.norralio.cyrilor.routes.editing.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.home.app.MapActionButton;
import uk.co.norralio.cyrilor.mapbox.MapboxMapView;
import uk.co.norralio.cyrilor.widgets.MapActions;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public class RouteEditorView_ViewBinding implements Unbinder {
  private RouteEditorView target;

  private View layersView;

  private View routeStyleView;

  private View cancelView;

  private View discardView;

  private View saveView;

  private View undoView;

  private View offroadRoutingView;

  /**
   * Searches the target view itself as the root for the bound ids.
   */
  public RouteEditorView_ViewBinding(RouteEditorView target) {
    this(target, target);
  }

  public RouteEditorView_ViewBinding(final RouteEditorView target, View source) {
    this.target = target;

    // Reused for each looked-up view in turn; the per-button fields keep what unbind needs later.
    View view;
    // Throws with a message naming the field if the id is missing or the view has the wrong type,
    // so a layout mismatch shows up at bind time rather than as a later null.
    target.mAlertOverlayWidget = Utils.findRequiredViewAsType(source, R.id.route_edit_alert, "field 'mAlertOverlayWidget'", OsAlertOverlayWidget.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.route_edit_toolbar, "field 'mToolbar'", OsToolbar.class);
    view = Utils.findRequiredView(source, R.id.routes_editor_toolbar_cancel, "field 'mCancel' and method 'onCancel'");
    target.mCancel = view;
    cancelView = view;
    // DebouncingOnClickListener ignores further taps until the first has been handled, so a double
    // tap does not call onCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_editor_toolbar_discard, "field 'mDiscard' and method 'onDiscard'");
    target.mDiscard = view;
    discardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDiscard();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_editor_toolbar_save, "field 'mSave' and method 'onSave'");
    target.mSave = view;
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_editor_toolbar_undo, "field 'mUndo' and method 'onUndo'");
    target.mUndo = view;
    undoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUndo();
      }
    });
    target.mEditDetailsWidget = Utils.findRequiredViewAsType(source, R.id.routes_edit_details_widget, "field 'mEditDetailsWidget'", RouteEditorDetailsWidget.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapboxMapView.class);
    target.mMapActions = Utils.findRequiredViewAsType(source, R.id.map_actions, "field 'mMapActions'", MapActions.class);
    // Looked up as a plain View for the listener, then cast separately to MapActionButton for the
    // field.
    view = Utils.findRequiredView(source, R.id.routes_editor_map_actions_offroad_routing, "field 'mMapOffroadRouting' and method 'onMapOffroadRouting'");
    target.mMapOffroadRouting = Utils.castView(view, R.id.routes_editor_map_actions_offroad_routing, "field 'mMapOffroadRouting'", MapActionButton.class);
    offroadRoutingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMapOffroadRouting();
      }
    });
    // No field on the target for this button; only its listener is set here.
    view = Utils.findRequiredView(source, R.id.routes_editor_map_actions_layers, "method 'onLayerRequested'");
    layersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLayerRequested();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_editor_map_actions_route_style, "method 'onRouteStyleRequested'");
    routeStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRouteStyleRequested();
      }
    });
  }

  @Override
  public void unbind() {
    RouteEditorView target = this.target;
    // A second unbind fails here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mAlertOverlayWidget = null;
    target.mToolbar = null;
    target.mCancel = null;
    target.mDiscard = null;
    target.mSave = null;
    target.mUndo = null;
    target.mEditDetailsWidget = null;
    target.mMapView = null;
    target.mMapActions = null;
    target.mMapOffroadRouting = null;

    // Each listener holds a reference to target, so removing them stops the child views from
    // keeping the editor view reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    discardView.setOnClickListener(null);
    discardView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    undoView.setOnClickListener(null);
    undoView = null;
    offroadRoutingView.setOnClickListener(null);
    offroadRoutingView = null;
    layersView.setOnClickListener(null);
    layersView = null;
    routeStyleView.setOnClickListener(null);
    routeStyleView = null;
  }
}
