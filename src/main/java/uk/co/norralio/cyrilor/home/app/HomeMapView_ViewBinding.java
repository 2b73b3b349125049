/*
 * Connects a HomeMapView's child views to its fields and click handlers and reads a few sizes from
 * resources. unbind undoes the view links. Each clickable view is looked up and, where the target
 * has a field for it, cast into that field. It then gets a debouncing listener that calls a method
 * on the target, and it is kept in a private field so unbind can remove that listener. Any lookup
 * throws if its id is missing or the view has the wrong type.
 */
package uk.co.norralio.cyrilor.home.app;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.home.pin.PinMenuView;
import uk.co.norralio.cyrilor.map.app.OsMapToolbar;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryWidget;

public class HomeMapView_ViewBinding implements Unbinder {
  private HomeMapView target;

  /**
   * These are kept so unbind can detach the listeners. The target's fields do not cover them all,
   * because the AR viewer, home location, layer and half-circle buttons have no field on the
   * target.
   */
  private View myLocationView;
  private View discoveryView;
  private View compassView;
  private View arViewerView;
  private View homeLocationView;
  private View layerView;
  private View halfCircleView;

  public HomeMapView_ViewBinding(HomeMapView target) {
    // The view itself is the search root, so its children must already be inflated when this runs.
    this(target, target);
  }

  public HomeMapView_ViewBinding(final HomeMapView target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.home_map_root, "field 'mRootView'", RelativeLayout.class);
    View view;
    // A view that needs both a field and a click handler is found untyped and then cast, so one
    // View object backs both the field and the listener. The message names both for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.map_action_my_location, "field 'mMapActionMyLocation' and method 'onMyLocationRequested'");
    target.mMapActionMyLocation = Utils.castView(view, R.id.map_action_my_location, "field 'mMapActionMyLocation'", MapActionButton.class);
    myLocationView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so rapid taps in that window call onMyLocationRequested once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyLocationRequested();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_action_discovery, "field 'mMapActionDiscovery' and method 'onRoutesRequested'");
    target.mMapActionDiscovery = Utils.castView(view, R.id.map_action_discovery, "field 'mMapActionDiscovery'", MapActionButton.class);
    discoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoutesRequested();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_action_compass, "field 'mMapActionCompass' and method 'onCompassRequested'");
    target.mMapActionCompass = Utils.castView(view, R.id.map_action_compass, "field 'mMapActionCompass'", MapActionButton.class);
    compassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompassRequested();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.home_fragment_toolbar, "field 'mToolbar'", OsMapToolbar.class);
    target.mPinMenuView = Utils.findRequiredViewAsType(source, R.id.home_fragment_pin, "field 'mPinMenuView'", PinMenuView.class);
    target.mRouteSummaryWidget = Utils.findRequiredViewAsType(source, R.id.home_discover_details_view, "field 'mRouteSummaryWidget'", RouteSummaryWidget.class);
    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheets, "field 'mBottomSheet'", LinearLayout.class);
    // mCompass is bound as a plain View with no type check, unlike the other fields.
    target.mCompass = Utils.findRequiredView(source, R.id.compass_horizontal, "field 'mCompass'");
    target.mAlertOverlayWidget = Utils.findRequiredViewAsType(source, R.id.home_alert_view, "field 'mAlertOverlayWidget'", OsAlertOverlayWidget.class);
    // A view bound only for a click handler gets no field on the target, so this private copy is
    // the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.map_action_ar_viewer, "method 'onArViewerRequested'");
    arViewerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArViewerRequested();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_location_button, "method 'onHomeLocationClick'");
    homeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_action_layer, "method 'onLayerRequested'");
    layerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayerRequested();
      }
    });
    view = Utils.findRequiredView(source, R.id.half_circle, "method 'onHalfCircleClicked'");
    halfCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHalfCircleClicked();
      }
    });

    // Dimensions are converted to whole pixels for the current display density once, at bind time.
    // They are primitives, so unbind leaves them as they are.
    Resources res = source.getContext().getResources();

    target.mBottomSheetPeekHeight = res.getDimensionPixelSize(R.dimen.routes_summary_bottom_sheet_peek);
    target.mBottomButtonsOffset = res.getDimensionPixelSize(R.dimen.routes_summary_bottom_buttons_offset);
    target.mBottomButtonsWithCompassOffset = res.getDimensionPixelSize(R.dimen.routes_summary_bottom_buttons_with_compass_offset);
    target.mZoomInMargin = res.getDimensionPixelSize(R.dimen.route_zoom_in_margin_top);
    // config_mediumAnimTime is a platform integer resource giving a duration in milliseconds.
    target.mBottomSheetsAnimationDuration = res.getInteger(android.R.integer.config_mediumAnimTime);
  }

  @Override
  public void unbind() {
    HomeMapView target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mMapActionMyLocation = null;
    target.mMapActionDiscovery = null;
    target.mMapActionCompass = null;
    target.mToolbar = null;
    target.mPinMenuView = null;
    target.mRouteSummaryWidget = null;
    target.mBottomSheet = null;
    target.mCompass = null;
    target.mAlertOverlayWidget = null;

    // Each anonymous listener holds the target it was built with, so the listeners are removed to
    // drop that reference along with the view references.
    myLocationView.setOnClickListener(null);
    myLocationView = null;
    discoveryView.setOnClickListener(null);
    discoveryView = null;
    compassView.setOnClickListener(null);
    compassView = null;
    arViewerView.setOnClickListener(null);
    arViewerView = null;
    homeLocationView.setOnClickListener(null);
    homeLocationView = null;
    layerView.setOnClickListener(null);
    layerView = null;
    halfCircleView.setOnClickListener(null);
    halfCircleView = null;
  }
}
