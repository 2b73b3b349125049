/*
 * Looks up the recording screen's child views by resource id, stores them in the RecordRouteView's
 * fields and routes clicks on eight buttons to its handler methods. The constructor does all the
 * binding at once, and unbind undoes it by nulling the view fields and removing every click
 * listener. Each clickable view is also kept in one of the view7f fields here. For the four
 * buttons that have a handler but no field on the target, this is the only reference, and unbind
 * needs it to reach them.
 */
package uk.co.norralio.cyrilor.routes.recorder.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.home.app.MapActionButton;

public class RecordRouteView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private RecordRouteView target;

  private View view7f0a00b0;

  private View view7f0a00b3;

  private View view7f0a0154;

  private View view7f0a0156;

  private View view7f0a015b;

  private View view7f0a02c4;

  private View view7f0a02c6;

  private View view7f0a02c8;

  public RecordRouteView_ViewBinding(RecordRouteView target) {
    // Passing the target as the source means lookups search the RecordRouteView's own hierarchy,
    // which requires the target itself to be a View.
    this(target, target);
  }

  public RecordRouteView_ViewBinding(final RecordRouteView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the quoted field or method when the id is absent
    // from the layout, and castView throws likewise when the view is not of the requested class,
    // so a layout change fails here at bind time rather than later as a null field.
    target.mAlertOverlayWidget = Utils.findRequiredViewAsType(source, R.id.route_record_alert, "field 'mAlertOverlayWidget'", OsAlertOverlayWidget.class);
    target.mCompass = Utils.findRequiredView(source, R.id.compass_horizontal, "field 'mCompass'");
    view = Utils.findRequiredView(source, R.id.map_action_compass, "field 'mMapActionCompass' and method 'onCompassRequested'");
    target.mMapActionCompass = Utils.castView(view, R.id.map_action_compass, "field 'mMapActionCompass'", MapActionButton.class);
    view7f0a00b3 = view;
    // The debouncing listener drops clicks that arrive before the re-enable it posts to the main
    // thread has run, so a quick double tap on a button such as record, pause or stop calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompassRequested();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_action_my_location, "field 'mMapActionLocation' and method 'onMyLocationRequested'");
    target.mMapActionLocation = Utils.castView(view, R.id.map_action_my_location, "field 'mMapActionLocation'", MapActionButton.class);
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyLocationRequested();
      }
    });
    target.mLocationBadView = Utils.findRequiredView(source, R.id.routes_recorder_location_bad, "field 'mLocationBadView'");
    target.mLocationGoodView = Utils.findRequiredView(source, R.id.routes_recorder_location_good, "field 'mLocationGoodView'");
    view = Utils.findRequiredView(source, R.id.routes_recorder_pause, "field 'mPause' and method 'onPauseClick'");
    target.mPause = view;
    view7f0a0156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_recorder_record, "field 'mRecord' and method 'onRecordClick'");
    target.mRecord = view;
    view7f0a015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordClick();
      }
    });
    // Close, stop, AR viewer and layer only carry handlers, so no target field is written for
    // them.
    view = Utils.findRequiredView(source, R.id.routes_recorder_close, "method 'onCloseClick'");
    view7f0a02c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.routes_recorder_stop, "method 'onStopClick'");
    view7f0a0154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_action_ar_viewer, "method 'onArViewerRequested'");
    view7f0a02c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArViewerRequested();
      }
    });
    view = Utils.findRequiredView(source, R.id.map_action_layer, "method 'onLayerRequested'");
    view7f0a02c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayerRequested();
      }
    });
  }

  @Override
  public void unbind() {
    RecordRouteView target = this.target;
    // target is checked and cleared before anything else, so a second unbind throws instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view's references to its child views once the bindings are
    // released.
    target.mAlertOverlayWidget = null;
    target.mCompass = null;
    target.mMapActionCompass = null;
    target.mMapActionLocation = null;
    target.mLocationBadView = null;
    target.mLocationGoodView = null;
    target.mPause = null;
    target.mRecord = null;

    // Each listener is an anonymous class holding the final target, so removing it stops a later
    // click from calling into the released view.
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
    view7f0a0156.setOnClickListener(null);
    view7f0a0156 = null;
    view7f0a015b.setOnClickListener(null);
    view7f0a015b = null;
    view7f0a02c4.setOnClickListener(null);
    view7f0a02c4 = null;
    view7f0a0154.setOnClickListener(null);
    view7f0a0154 = null;
    view7f0a02c6.setOnClickListener(null);
    view7f0a02c6 = null;
    view7f0a02c8.setOnClickListener(null);
    view7f0a02c8 = null;
  }
}
