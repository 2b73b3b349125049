/*
 * Binds FollowRouteView's layout views to its fields and routes three button clicks to its handler
 * methods. The constructor looks up each view under the source view and throws if a view is
 * missing or of the wrong type. It keeps the three clickable views so unbind can detach their
 * listeners. unbind nulls the target's fields and listeners, and it may run only once.
 */
package uk.co.norralio.cyrilor.routes.follow.app;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.app.gps.OsGpsSignalWidget;
import uk.co.norralio.cyrilor.home.app.MapActionButton;

public class FollowRouteView_ViewBinding implements Unbinder {
  private FollowRouteView target;

  /**
   * Clickable views held only so unbind can clear their listeners; named by their numeric ids.
   */
  private View view2131362178;

  private View view2131362173;

  private View view2131362172;

  /**
   * Uses the target itself as the root for every view lookup.
   */
  public FollowRouteView_ViewBinding(FollowRouteView target) {
    this(target, target);
  }

  public FollowRouteView_ViewBinding(final FollowRouteView target, View source) {
    this.target = target;

    View view;
    target.mFollowRouteStatusWidget = Utils.findRequiredViewAsType(source, R.id.routes_follow_status, "field 'mFollowRouteStatusWidget'", FollowRouteStatusWidget.class);
    target.mOsGpsSignalWidget = Utils.findRequiredViewAsType(source, R.id.routes_follow_no_gps, "field 'mOsGpsSignalWidget'", OsGpsSignalWidget.class);
    target.mAlertOverlayWidget = Utils.findRequiredViewAsType(source, R.id.exit_confirmation, "field 'mAlertOverlayWidget'", OsAlertOverlayWidget.class);
    // One lookup both fills the field and gets the click handler. DebouncingOnClickListener
    // ignores further taps until the current click has been handled and the main loop runs again.
    view = Utils.findRequiredView(source, 2131362178, "field 'mMapActionMyLocation' and method 'onMyLocationRequested'");
    target.mMapActionMyLocation = Utils.castView(view, 2131362178, "field 'mMapActionMyLocation'", MapActionButton.class);
    view2131362178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyLocationRequested();
      }
    });
    view = Utils.findRequiredView(source, 2131362173, "field 'mMapActionCompass' and method 'onCompassRequested'");
    target.mMapActionCompass = Utils.castView(view, 2131362173, "field 'mMapActionCompass'", MapActionButton.class);
    view2131362173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompassRequested();
      }
    });
    target.mCompass = Utils.findRequiredView(source, R.id.compass_horizontal, "field 'mCompass'");
    // This button has no field; its view is kept only so its listener can be cleared in unbind.
    view = Utils.findRequiredView(source, 2131362172, "method 'onArViewerRequested'");
    view2131362172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArViewerRequested();
      }
    });
  }

  /**
   * target is nulled before the fields, so a second call throws IllegalStateException instead of
   * clearing again.
   */
  @Override
  public void unbind() {
    FollowRouteView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFollowRouteStatusWidget = null;
    target.mOsGpsSignalWidget = null;
    target.mAlertOverlayWidget = null;
    target.mMapActionMyLocation = null;
    target.mMapActionCompass = null;
    target.mCompass = null;

    view2131362178.setOnClickListener(null);
    view2131362178 = null;
    view2131362173.setOnClickListener(null);
    view2131362173 = null;
    view2131362172.setOnClickListener(null);
    view2131362172 = null;
  }
}
