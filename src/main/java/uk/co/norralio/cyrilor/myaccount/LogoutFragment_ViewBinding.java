/*
 * Finds the confirmation overlay and the progress widget in an inflated view and stores them in
 * LogoutFragment's fields; the lookup fails if either id is missing or has the wrong type. unbind
 * nulls both fields and may run only once: a second call throws IllegalStateException because
 * target is already cleared.
 */
package uk.co.norralio.cyrilor.myaccount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.ui.widgets.OsProgressWidget;

public class LogoutFragment_ViewBinding implements Unbinder {
  private LogoutFragment target;

  public LogoutFragment_ViewBinding(LogoutFragment target, View source) {
    this.target = target;

    target.mLogoutConfirmationWidget = Utils.findRequiredViewAsType(source, R.id.logout_confirm_widget, "field 'mLogoutConfirmationWidget'", OsAlertOverlayWidget.class);
    target.mLogoutProgressWidget = Utils.findRequiredViewAsType(source, R.id.logout_progress_widget, "field 'mLogoutProgressWidget'", OsProgressWidget.class);
  }

  @Override
  public void unbind() {
    LogoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoutConfirmationWidget = null;
    target.mLogoutProgressWidget = null;
  }
}
