/*
 * Binds a single TextView named name, inflating the map_provider_view layout straight into a
 * caller-supplied parent and then binding that parent as the root. getRoot therefore returns the
 * caller's container rather than a view created by this class.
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

public final class MapProviderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView name;

  private MapProviderViewBinding(@NonNull View rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapProviderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate call attaches the layout to parent. The returned view is
    // ignored, and the name lookup searches parent.
    inflater.inflate(R.layout.map_provider_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MapProviderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new MapProviderViewBinding(rootView, name);
    }
    // This is reached only if name is absent. The message carries the resource name of R.id.name
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
