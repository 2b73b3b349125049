/*
 * Binds a visibility widget layout, a label TextView and a RadioButton, to typed fields. Its only
 * inflate attaches to a required parent, and bind then finds both children under that parent by
 * id. The first missing child ends binding with a NullPointerException naming its id.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class VisibilityWidgetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RadioButton radio;

  private VisibilityWidgetViewBinding(@NonNull View rootView, @NonNull TextView label,
      @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.label = label;
    this.radio = radio;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VisibilityWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent fails here with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A parent is given, so LayoutInflater attaches the views and returns parent itself, and the
    // parent becomes the stored root.
    View view = inflater.inflate(R.layout.visibility_widget_view, parent);
    return bind(view);
  }

  @NonNull
  public static VisibilityWidgetViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A failed lookup breaks to the throw with id still set. For example, a layout with label but
    // no radio reports R.id.radio.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      return new VisibilityWidgetViewBinding(rootView, label, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
