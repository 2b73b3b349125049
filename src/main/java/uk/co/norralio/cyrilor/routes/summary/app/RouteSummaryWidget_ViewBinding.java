/*
 * ButterKnife Unbinder for RouteSummaryWidget. The constructor finds each child view by resource
 * ID under the source view, assigns it to the matching widget field and attaches debounced click
 * listeners that call the widget's export, favourite and share handlers. The clickable views are
 * kept in fields so that unbind can detach their listeners. unbind then clears every field, and it
 * may run only once.
 */
package uk.co.norralio.cyrilor.routes.summary.app;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.ui.widgets.OsProgressWidget;
import uk.co.norralio.cyrilor.routes.RouteDetailsCardWidget;
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartWidget;
import uk.co.norralio.cyrilor.widgets.RouteDifficultyRating;
import uk.co.norralio.cyrilor.widgets.RouteSummaryButtons;

public class RouteSummaryWidget_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind fails because of this.
   */
  private RouteSummaryWidget target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0a029f;

  private View view7f0a02a0;

  private View view7f0a02a2;

  public RouteSummaryWidget_ViewBinding(RouteSummaryWidget target) {
    // Uses the widget itself as the root to search for child views.
    this(target, target);
  }

  public RouteSummaryWidget_ViewBinding(final RouteSummaryWidget target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type. The quoted text
    // names the field in that error message.
    target.mRouteDetailsCardWidget = Utils.findRequiredViewAsType(source, R.id.routes_summary_details_widget_id, "field 'mRouteDetailsCardWidget'", RouteDetailsCardWidget.class);
    target.mElevationMPLineChartWidget = Utils.findRequiredViewAsType(source, R.id.elevation_mplinechart_widget, "field 'mElevationMPLineChartWidget'", ElevationMPLineChartWidget.class);
    target.mRouteDifficultyRating = Utils.findRequiredViewAsType(source, R.id.routes_list_item_rating, "field 'mRouteDifficultyRating'", RouteDifficultyRating.class);
    target.mTotalAscentTextView = Utils.findRequiredViewAsType(source, R.id.elevation_ascent, "field 'mTotalAscentTextView'", TextView.class);
    target.mRouteDescription = Utils.findRequiredViewAsType(source, R.id.routes_summary_description, "field 'mRouteDescription'", TextView.class);
    target.mRouteDescriptionNestedScrollView = Utils.findRequiredViewAsType(source, R.id.routes_summary_description_scroll_view, "field 'mRouteDescriptionNestedScrollView'", NestedScrollView.class);
    target.mMainNestedScrollView = Utils.findRequiredViewAsType(source, R.id.routes_summary_main_scroll_view, "field 'mMainNestedScrollView'", NestedScrollView.class);
    target.mSummaryButtons = Utils.findRequiredViewAsType(source, R.id.route_summary_buttons, "field 'mSummaryButtons'", RouteSummaryButtons.class);
    target.mRouteElevation = Utils.findRequiredView(source, R.id.routes_summary_elevation, "field 'mRouteElevation'");
    target.mFollow = Utils.findRequiredView(source, R.id.routes_list_item_follow, "field 'mFollow'");
    // The plain View is kept for the listener, and castView gives the typed field the same object.
    view = Utils.findRequiredView(source, R.id.route_summary_export, "field 'mDiscoveryExportButton' and method 'onExportRouteClicked'");
    target.mDiscoveryExportButton = Utils.castView(view, R.id.route_summary_export, "field 'mDiscoveryExportButton'", TextView.class);
    view7f0a029f = view;
    // ButterKnife's debouncing listener ignores a click that arrives too soon after an earlier
    // one, so rapid taps trigger one export request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExportRouteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_summary_favourites, "field 'mFavouriteRouteButton' and method 'onFavouriteRouteClicked'");
    target.mFavouriteRouteButton = Utils.castView(view, R.id.route_summary_favourites, "field 'mFavouriteRouteButton'", TextView.class);
    view7f0a02a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavouriteRouteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_summary_share, "field 'mShareRouteButton' and method 'onShareRouteClicked'");
    target.mShareRouteButton = Utils.castView(view, R.id.route_summary_share, "field 'mShareRouteButton'", TextView.class);
    view7f0a02a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareRouteClicked();
      }
    });
    target.mUpDownButton = Utils.findRequiredView(source, R.id.routes_summary_up_button, "field 'mUpDownButton'");
    target.mOsProgressOverlayWidget = Utils.findRequiredViewAsType(source, R.id.route_export_progress, "field 'mOsProgressOverlayWidget'", OsProgressWidget.class);
  }

  @Override
  public void unbind() {
    RouteSummaryWidget target = this.target;
    // Clearing target first makes any later call fail here instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references stops the widget from holding on to views that are no longer bound.
    target.mRouteDetailsCardWidget = null;
    target.mElevationMPLineChartWidget = null;
    target.mRouteDifficultyRating = null;
    target.mTotalAscentTextView = null;
    target.mRouteDescription = null;
    target.mRouteDescriptionNestedScrollView = null;
    target.mMainNestedScrollView = null;
    target.mSummaryButtons = null;
    target.mRouteElevation = null;
    target.mFollow = null;
    target.mDiscoveryExportButton = null;
    target.mFavouriteRouteButton = null;
    target.mShareRouteButton = null;
    target.mUpDownButton = null;
    target.mOsProgressOverlayWidget = null;

    // The listeners capture the widget, so removing them breaks that link before the stored views
    // are dropped.
    view7f0a029f.setOnClickListener(null);
    view7f0a029f = null;
    view7f0a02a0.setOnClickListener(null);
    view7f0a02a0 = null;
    view7f0a02a2.setOnClickListener(null);
    view7f0a02a2 = null;
  }
}
