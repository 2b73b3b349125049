/*
 * Wires a RouteMetadataFragment to its layout. The constructor looks up each required view in the
 * source view, assigns it to the fragment's field and attaches click handlers for save and
 * add-my-activity; unbind reverses all of it. A lookup that finds no view, or finds a view of the
 * wrong type, fails with an exception naming the field or method given in the description string.
 * After one unbind call the fields are null and the handlers are gone.
 */
package uk.co.norralio.cyrilor.routes.metadata.app;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.ui.widgets.OsProgressWidget;
import uk.co.norralio.cyrilor.widgets.CountableFormEditText;
import uk.co.norralio.cyrilor.widgets.RouteDifficultyWidget;

@SuppressWarnings("all")
public class RouteMetadataFragment_ViewBinding implements Unbinder {
  private RouteMetadataFragment target;

  private View saveButtonView;

  private View addMyActivityView;

  public RouteMetadataFragment_ViewBinding(final RouteMetadataFragment target, View source) {
    this.target = target;

    View view;
    target.mRouteNameInput = Utils.findRequiredViewAsType(source, R.id.routes_metadata_name, "field 'mRouteNameInput'", CountableFormEditText.class);
    // One lookup serves both the mSaveButton field and the onSaveSelected click handler, so the
    // description names both.
    view = Utils.findRequiredView(source, R.id.routes_metadata_save, "field 'mSaveButton' and method 'onSaveSelected'");
    target.mSaveButton = Utils.castView(view, R.id.routes_metadata_save, "field 'mSaveButton'", Button.class);
    // Kept so unbind can detach the listener even after the fragment's field has been cleared.
    saveButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap runs onSaveSelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveSelected();
      }
    });
    target.mRouteDescriptionInput = Utils.findRequiredViewAsType(source, R.id.routes_metadata_description, "field 'mRouteDescriptionInput'", CountableFormEditText.class);
    target.mRouteSaveAlert = Utils.findRequiredViewAsType(source, R.id.save_import_warning_widget, "field 'mRouteSaveAlert'", OsAlertOverlayWidget.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.save_progress, "field 'mProgress'", OsProgressWidget.class);
    target.mRouteDifficultyWidget = Utils.findRequiredViewAsType(source, R.id.routes_metadata_difficulty, "field 'mRouteDifficultyWidget'", RouteDifficultyWidget.class);
    target.mRouteVisibility = Utils.findRequiredViewAsType(source, R.id.routes_metadata_visibility, "field 'mRouteVisibility'", RadioGroup.class);
    target.mDateView = Utils.findRequiredView(source, R.id.date_view, "field 'mDateView'");
    target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);
    // add_my_activity has no field on the fragment; it is found only to attach
    // onAddMyActivityClicked and is held in addMyActivityView for unbind.
    view = Utils.findRequiredView(source, R.id.add_my_activity, "method 'onAddMyActivityClicked'");
    addMyActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddMyActivityClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RouteMetadataFragment target = this.target;
    // Because target is cleared right after this check, a second unbind throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRouteNameInput = null;
    target.mSaveButton = null;
    target.mRouteDescriptionInput = null;
    target.mRouteSaveAlert = null;
    target.mProgress = null;
    target.mRouteDifficultyWidget = null;
    target.mRouteVisibility = null;
    target.mDateView = null;
    target.mDatePicker = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    addMyActivityView.setOnClickListener(null);
    addMyActivityView = null;
  }
}
