/*
 * Holds direct references to a date picker and a save button inside a container, so callers can
 * use them without their own ID lookups. inflate fills the given parent from the layout and then
 * binds that parent, so the parent itself becomes the root. bind can also be called alone on any
 * view that already contains both children.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import uk.co.norralio.cyrilor.R;

/**
 * A view containing a date picker and a save button
 */
public final class DatePickerWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatButton saveButton;

  private DatePickerWidgetLayoutBinding(@NonNull View rootView, @NonNull DatePicker datePicker,
      @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout's views go straight into parent and parent becomes the
    // root; a null parent fails here with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.date_picker_widget_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DatePickerWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up, so a break out of this block leaves it at the first
    // missing view; if both views are missing, the error names datePicker, because it is looked up
    // first.
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new DatePickerWidgetLayoutBinding(rootView, datePicker, saveButton);
    }
    // Turns the numeric ID into its resource name for the message, so a missing save button gives
    // "Missing required view with ID: <package>:id/saveButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
