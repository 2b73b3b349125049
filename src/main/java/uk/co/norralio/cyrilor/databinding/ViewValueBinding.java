/*
 * Binds a value layout holding two AutoResizeTextViews, one for a value and one for its unit, to
 * typed fields. The only inflate attaches to a required parent, and bind then finds both children
 * under that parent in order. A missing child stops binding with a NullPointerException naming its
 * id.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.AutoResizeTextView;

public final class ViewValueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AutoResizeTextView valueUnit;

  @NonNull
  public final AutoResizeTextView valueValue;

  private ViewValueBinding(@NonNull View rootView, @NonNull AutoResizeTextView valueUnit,
      @NonNull AutoResizeTextView valueValue) {
    this.rootView = rootView;
    this.valueUnit = valueUnit;
    this.valueValue = valueValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this explicit check rejects a null parent
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater attaches the views to parent and returns parent itself, so bind searches the
    // parent, and getRoot later returns it.
    View view = inflater.inflate(R.layout.view_value, parent);
    return bind(view);
  }

  @NonNull
  public static ViewValueBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A missing view breaks to the throw with id left at that lookup. For example, a layout
    // lacking value_value reports R.id.value_value.
    missingId: {
      id = R.id.value_unit;
      AutoResizeTextView valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      id = R.id.value_value;
      AutoResizeTextView valueValue = ViewBindings.findChildViewById(rootView, id);
      if (valueValue == null) {
        break missingId;
      }

      return new ViewValueBinding(rootView, valueUnit, valueValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
