/*
 * Looks up the history fragment's recycler and delete-confirmation overlay in the given view and
 * stores them in the fragment's fields; unbind clears them again. A missing id or a view of the
 * wrong type makes the constructor fail, and a second unbind throws because the first sets target
 * to null.
 */
package uk.co.norralio.cyrilor.activitiyuser.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;

public class ActivityHistoryFragment_ViewBinding implements Unbinder {
  private ActivityHistoryFragment target;

  @UiThread
  public ActivityHistoryFragment_ViewBinding(ActivityHistoryFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.activity_history_recycler, "field 'mRecycler'", OsRecyclerView.class);
    target.mAlertOverlayWidget = Utils.findRequiredViewAsType(source, R.id.activity_history_delete_confirmation, "field 'mAlertOverlayWidget'", OsAlertOverlayWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mAlertOverlayWidget = null;
  }
}
