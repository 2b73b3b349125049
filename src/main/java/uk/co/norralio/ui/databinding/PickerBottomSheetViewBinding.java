/*
 * Holds the four child views of a bottom-sheet picker layout rooted in a LinearLayout: a title, a
 * list, a progress indicator and an empty-state text. The inflate overloads produce the view and
 * pass it to bind. bind finds each child by its snake_case resource id and then either builds the
 * binding or throws, naming the first id it could not find.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;

public final class PickerBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickerBottomSheetEmpty;

  @NonNull
  public final ProgressBar pickerBottomSheetProgress;

  @NonNull
  public final RecyclerView pickerBottomSheetRecycler;

  @NonNull
  public final TextView pickerBottomSheetTitle;

  /**
   * Field names are camelCase forms of the snake_case ids looked up in bind; the constructor
   * stores each of them as given.
   */
  private PickerBottomSheetViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pickerBottomSheetEmpty, @NonNull ProgressBar pickerBottomSheetProgress,
      @NonNull RecyclerView pickerBottomSheetRecycler, @NonNull TextView pickerBottomSheetTitle) {
    this.rootView = rootView;
    this.pickerBottomSheetEmpty = pickerBottomSheetEmpty;
    this.pickerBottomSheetProgress = pickerBottomSheetProgress;
    this.pickerBottomSheetRecycler = pickerBottomSheetRecycler;
    this.pickerBottomSheetTitle = pickerBottomSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only informs the layout params here; attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.picker_bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerBottomSheetViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go empty, progress, recycler, title. A failure on the recycler, for example, leaves
    // id at R.id.picker_bottom_sheet_recycler for the error message.
    missingId: {
      id = R.id.picker_bottom_sheet_empty;
      TextView pickerBottomSheetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pickerBottomSheetEmpty == null) {
        break missingId;
      }

      id = R.id.picker_bottom_sheet_progress;
      ProgressBar pickerBottomSheetProgress = ViewBindings.findChildViewById(rootView, id);
      if (pickerBottomSheetProgress == null) {
        break missingId;
      }

      id = R.id.picker_bottom_sheet_recycler;
      RecyclerView pickerBottomSheetRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pickerBottomSheetRecycler == null) {
        break missingId;
      }

      id = R.id.picker_bottom_sheet_title;
      TextView pickerBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerBottomSheetTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind accepts only a LinearLayout root, even when
      // all four children exist.
      return new PickerBottomSheetViewBinding((LinearLayout) rootView, pickerBottomSheetEmpty,
          pickerBottomSheetProgress, pickerBottomSheetRecycler, pickerBottomSheetTitle);
    }
    // The resource name lets the exception message name the exact child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
