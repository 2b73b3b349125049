/*
 * Binds the directions bottom sheet: a linear layout root containing a cancel button and a
 * recycler view. Both inflate overloads route through bind, which requires both children and
 * reports the first one it cannot find.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;

public final class GetDirectionsBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button getDirectionsCancel;

  @NonNull
  public final RecyclerView getDirectionsRecycler;

  private GetDirectionsBottomSheetViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button getDirectionsCancel, @NonNull RecyclerView getDirectionsRecycler) {
    this.rootView = rootView;
    this.getDirectionsCancel = getDirectionsCancel;
    this.getDirectionsRecycler = getDirectionsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetDirectionsBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the sheet's root unattached and with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetDirectionsBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_directions_bottom_sheet_view, parent, false);
    if (attachToParent) {
      // Only called when attachToParent is true; a null parent in that case throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetDirectionsBottomSheetViewBinding bind(@NonNull View rootView) {
    int id;
    // Cancel is checked before the recycler, so a layout lacking both reports
    // get_directions_cancel.
    missingId: {
      id = R.id.get_directions_cancel;
      Button getDirectionsCancel = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsCancel == null) {
        break missingId;
      }

      id = R.id.get_directions_recycler;
      RecyclerView getDirectionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsRecycler == null) {
        break missingId;
      }

      // Casting the root happens last, so a root that is not a LinearLayout fails with
      // ClassCastException after both children were found.
      return new GetDirectionsBottomSheetViewBinding((LinearLayout) rootView, getDirectionsCancel,
          getDirectionsRecycler);
    }
    // Every failed lookup ends here in a NullPointerException carrying the full resource name of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
