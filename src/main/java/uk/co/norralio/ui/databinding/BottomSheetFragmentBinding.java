/*
 * Binds the bottom sheet layout: a coordinator layout root with a background view and a frame
 * layout that serves as the sheet. Both children are required. bind finds background first, then
 * bottomSheet, and reports the first one missing.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;

public final class BottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final FrameLayout bottomSheet;

  private BottomSheetFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull View background,
      @NonNull FrameLayout bottomSheet) {
    this.rootView = rootView;
    this.background = background;
    this.bottomSheet = bottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the optional parent only influences layout parameters;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      // Typed as plain View, so any view type with this id satisfies the lookup.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, after both lookups succeed, so a wrong root
      // type fails with ClassCastException rather than the missing-view error.
      return new BottomSheetFragmentBinding((CoordinatorLayout) rootView, background, bottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
