/*
 * Binds a header and value text pair whose views the layout places directly into a caller's
 * container. inflate adds the layout's views to the parent, and bind then finds both texts beneath
 * it. The parent serves as the root, so getRoot returns the caller's own view group.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import uk.co.norralio.ui.R;

public final class DetailComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView detailHeader;

  @NonNull
  public final MaterialTextView detailValue;

  private DetailComponentBinding(@NonNull View rootView, @NonNull MaterialTextView detailHeader,
      @NonNull MaterialTextView detailValue) {
    this.rootView = rootView;
    this.detailHeader = detailHeader;
    this.detailValue = detailValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException message of "parent", since the inflated views need a
    // container to go into.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.detail_component, parent);
    return bind(parent);
  }

  @NonNull
  public static DetailComponentBinding bind(@NonNull View rootView) {
    int id;
    // Header is checked before value, so if both are absent the error names detailHeader.
    missingId: {
      id = R.id.detailHeader;
      MaterialTextView detailHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailHeader == null) {
        break missingId;
      }

      id = R.id.detailValue;
      MaterialTextView detailValue = ViewBindings.findChildViewById(rootView, id);
      if (detailValue == null) {
        break missingId;
      }

      return new DetailComponentBinding(rootView, detailHeader, detailValue);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
