/*
 * Connects RouteImportFragment's view fields and click handlers to a view tree, and later
 * disconnects them. The constructor looks up each view by id and casts it to the field's type. For
 * the four buttons, it also registers a click listener that calls the matching fragment method.
 * unbind then nulls every field and removes those listeners, and it may run only once for each
 * binding.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.app;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsButton;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public class RouteImportFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private RouteImportFragment target;

  /**
   * The four button views are kept only so that unbind can remove their click listeners.
   */
  private View confirmationCancelButtonView;

  private View confirmationConfirmButtonView;

  private View viewRouteConfirmationButtonView;

  private View viewRouteCancelButtonView;

  @UiThread
  public RouteImportFragment_ViewBinding(final RouteImportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the tree or the view has another
    // type; the quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.import_toolbar, "field 'mToolbar'", OsToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirmation_view_cancel_button, "field 'mCancelButton' and method 'onImportCanceled'");
    target.mCancelButton = Utils.castView(view, R.id.confirmation_view_cancel_button, "field 'mCancelButton'", OsButton.class);
    confirmationCancelButtonView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap runs onImportCanceled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImportCanceled();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmation_view_confirm_button, "field 'mConfirmationButton' and method 'onImportConfirmed'");
    target.mConfirmationButton = Utils.castView(view, R.id.confirmation_view_confirm_button, "field 'mConfirmationButton'", OsButton.class);
    confirmationConfirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImportConfirmed();
      }
    });
    // The confirm button on the finished-import layout maps to onViewRouteConfirmedCanceled, which
    // opens the route summary.
    view = Utils.findRequiredView(source, R.id.view_route_confirmation_button, "field 'mViewRouteConfirmationButton' and method 'onViewRouteConfirmedCanceled'");
    target.mViewRouteConfirmationButton = Utils.castView(view, R.id.view_route_confirmation_button, "field 'mViewRouteConfirmationButton'", OsButton.class);
    viewRouteConfirmationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewRouteConfirmedCanceled();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_route_cancel_button, "field 'mViewRouteCancelButton' and method 'onViewRouteCanceled'");
    target.mViewRouteCancelButton = Utils.castView(view, R.id.view_route_cancel_button, "field 'mViewRouteCancelButton'", OsButton.class);
    viewRouteCancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewRouteCanceled();
      }
    });
    // The spinner and the text views take no listener, so they are only looked up and cast.
    target.mImportSpinner = Utils.findRequiredViewAsType(source, R.id.gpx_importing_spinner, "field 'mImportSpinner'", ProgressBar.class);
    target.mImportingText = Utils.findRequiredViewAsType(source, R.id.importing_view_text, "field 'mImportingText'", TextView.class);
    target.mConfirmationText = Utils.findRequiredViewAsType(source, R.id.confirmation_view_desc, "field 'mConfirmationText'", TextView.class);
    target.mConfirmationTitle = Utils.findRequiredViewAsType(source, R.id.confirmation_view_title, "field 'mConfirmationTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouteImportFragment target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCancelButton = null;
    target.mConfirmationButton = null;
    target.mViewRouteConfirmationButton = null;
    target.mViewRouteCancelButton = null;
    target.mImportSpinner = null;
    target.mImportingText = null;
    target.mConfirmationText = null;
    target.mConfirmationTitle = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call into
    // the fragment.
    confirmationCancelButtonView.setOnClickListener(null);
    confirmationCancelButtonView = null;
    confirmationConfirmButtonView.setOnClickListener(null);
    confirmationConfirmButtonView = null;
    viewRouteConfirmationButtonView.setOnClickListener(null);
    viewRouteConfirmationButtonView = null;
    viewRouteCancelButtonView.setOnClickListener(null);
    viewRouteCancelButtonView = null;
  }
}
