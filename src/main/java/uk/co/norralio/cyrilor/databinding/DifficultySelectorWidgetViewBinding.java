/*
 * Binds a container holding a difficulty range selector and a warning text, and exposes both as
 * fields. inflate adds the layout's views straight into the given parent and binds that parent as
 * the root, so the parent must be non-null. bind alone works on any view that already contains
 * both IDs, and it fails rather than returning a binding with a missing view.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.filter.DifficultySelectorWidget;

/**
 * A widget for filtering by difficulty
 */
public final class DifficultySelectorWidgetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DifficultySelectorWidget range;

  @NonNull
  public final TextView warning;

  private DifficultySelectorWidgetViewBinding(@NonNull View rootView,
      @NonNull DifficultySelectorWidget range, @NonNull TextView warning) {
    this.rootView = rootView;
    this.range = range;
    this.warning = warning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DifficultySelectorWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before any inflation, because
    // the parent is used both as the inflation target and as the root passed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.difficulty_selector_widget_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DifficultySelectorWidgetViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run range then warning, and id is set before each one, so a break leaves it at
    // the ID of the first view not found.
    missingId: {
      id = R.id.range;
      DifficultySelectorWidget range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      return new DifficultySelectorWidgetViewBinding(rootView, range, warning);
    }
    // When only the warning view is absent, the resource name here is "<package>:id/warning", and
    // the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
