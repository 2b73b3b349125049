/*
 * Binds the time_picker_dialog_view layout, whose root is itself the TimePicker, so no child
 * lookup takes place and getRoot and timePicker return the same object.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.norralio.ui.R;

public final class TimePickerDialogViewBinding implements ViewBinding {

  @NonNull

  private final TimePicker rootView;

  @NonNull

  public final TimePicker timePicker;

  private TimePickerDialogViewBinding(@NonNull TimePicker rootView,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public TimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.time_picker_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerDialogViewBinding bind(@NonNull View rootView) {
    // This check takes the place of the missing-id path, as there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast rather than a search, because the picker is the root; a root of any other type throws
    // ClassCastException here.
    TimePicker timePicker = (TimePicker) rootView;

    return new TimePickerDialogViewBinding((TimePicker) rootView, timePicker);
  }
}
