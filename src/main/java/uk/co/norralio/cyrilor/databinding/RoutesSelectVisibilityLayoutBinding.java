/*
 * Binds R.layout.routes_select_visibility_layout, whose LinearLayout root is returned both by
 * getRoot and through the public root field. bind only checks for null and casts, with no child
 * lookups.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.norralio.cyrilor.R;

/**
 * ViewBinding for R.layout.routes_select_visibility_layout
 */
@SuppressWarnings("WeakerAccess")
public final class RoutesSelectVisibilityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; getRoot and this field give back the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  private RoutesSelectVisibilityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutesSelectVisibilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutesSelectVisibilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens through addView below,
    // and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.routes_select_visibility_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutesSelectVisibilityLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so a null root is rejected here with
    // a NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    LinearLayout root = (LinearLayout) rootView;

    return new RoutesSelectVisibilityLayoutBinding((LinearLayout) rootView, root);
  }
}
