/*
 * Wraps an inflated layout whose root is itself a MaterialButton and gives typed access to it. The
 * inflate overloads create the view from the layout resource and hand it to bind, which checks for
 * null and casts the root. As a result, getRoot and getDirectionsButton return the same object.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import uk.co.norralio.ui.R;

public final class GetDirectionsItemBinding implements ViewBinding {
  private final MaterialButton rootView;

  public final MaterialButton getDirectionsButton;

  private GetDirectionsItemBinding(MaterialButton rootView,
      MaterialButton getDirectionsButton) {
    this.rootView = rootView;
    this.getDirectionsButton = getDirectionsButton;
  }

  @Override
  public MaterialButton getRoot() {
    return rootView;
  }

  public static GetDirectionsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GetDirectionsItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. The view is added below only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.get_directions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GetDirectionsItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton getDirectionsButton = (MaterialButton) rootView;

    return new GetDirectionsItemBinding((MaterialButton) rootView, getDirectionsButton);
  }
}
