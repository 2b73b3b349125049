/*
 * Binds a RouteOfflineMapWidget's fields to child views, wires five buttons to its click handlers
 * and reads two colors from resources. The constructor looks up each view by id and fails if any
 * id is absent or the view has the wrong type. It keeps each clickable view in its own field so
 * that unbind can detach the listener later. unbind nulls the widget's view fields and removes
 * those listeners, and it can succeed only once per binding.
 */
package uk.co.norralio.cyrilor.routes.offlinemap;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.CircleProgressWidget;

public class RouteOfflineMapWidget_ViewBinding implements Unbinder {
  private RouteOfflineMapWidget target;

  /**
   * Holds the download view so unbind can remove its listener; the next four fields do the same
   * for remove, pause, resume and cancel.
   */
  private View view7f0a0292;

  private View view7f0a0295;

  private View view7f0a0293;

  private View view7f0a0296;

  private View view7f0a0291;

  public RouteOfflineMapWidget_ViewBinding(RouteOfflineMapWidget target) {
    // Uses the widget itself as the root to search, so its child views must already be inflated
    // when this runs.
    this(target, target);
  }

  public RouteOfflineMapWidget_ViewBinding(final RouteOfflineMapWidget target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.route_offline_map_progress, "field 'mProgressView'", CircleProgressWidget.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.route_offline_map_state, "field 'mStateView'", TextView.class);
    // The view is found once and used both as the mDownload field and as the click target for
    // onDownloadClicked.
    view = Utils.findRequiredView(source, R.id.route_offline_map_download, "field 'mDownload' and method 'onDownloadClicked'");
    target.mDownload = Utils.castView(view, R.id.route_offline_map_download, "field 'mDownload'", TextView.class);
    view7f0a0292 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap calls onDownloadClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_offline_map_remove, "field 'mRemove' and method 'onRemoveClicked'");
    target.mRemove = Utils.castView(view, R.id.route_offline_map_remove, "field 'mRemove'", TextView.class);
    view7f0a0295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_offline_map_pause, "field 'mPause' and method 'onPauseClicked'");
    target.mPause = Utils.castView(view, R.id.route_offline_map_pause, "field 'mPause'", TextView.class);
    view7f0a0293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_offline_map_resume, "field 'mResume' and method 'onResumeClicked'");
    target.mResume = Utils.castView(view, R.id.route_offline_map_resume, "field 'mResume'", TextView.class);
    view7f0a0296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResumeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.route_offline_map_cancel, "field 'mCancel' and method 'onCancelClicked'");
    target.mCancel = Utils.castView(view, R.id.route_offline_map_cancel, "field 'mCancel'", TextView.class);
    view7f0a0291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });

    // Colors are resolved through the source view's context: the inactive color is the progress
    // background color, and the active color is the fill color.
    Context context = source.getContext();
    target.mInactiveColor = ContextCompat.getColor(context, R.color.circle_progress_widget_background_color);
    target.mActiveColor = ContextCompat.getColor(context, R.color.circle_progress_widget_fill_color);
  }

  @Override
  public void unbind() {
    RouteOfflineMapWidget target = this.target;
    // A second unbind throws rather than doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes below means any later call fails at the check above.
    this.target = null;

    target.mProgressView = null;
    target.mStateView = null;
    target.mDownload = null;
    target.mRemove = null;
    target.mPause = null;
    target.mResume = null;
    target.mCancel = null;

    // Each anonymous listener captures target, so it is removed here to keep the views from
    // holding the widget after unbinding.
    view7f0a0292.setOnClickListener(null);
    view7f0a0292 = null;
    view7f0a0295.setOnClickListener(null);
    view7f0a0295 = null;
    view7f0a0293.setOnClickListener(null);
    view7f0a0293 = null;
    view7f0a0296.setOnClickListener(null);
    view7f0a0296 = null;
    view7f0a0291.setOnClickListener(null);
    view7f0a0291 = null;
  }
}
