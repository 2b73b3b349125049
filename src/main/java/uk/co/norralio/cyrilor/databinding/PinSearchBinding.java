/*
 * Binds the pin_search layout's two StrokeTextViews, one for the context and one for the name,
 * after they are inflated into a caller's parent. inflate attaches the views to parent and binds
 * parent itself, so getRoot returns the caller's parent. bind finds the context view first and
 * then the name view by id, and throws NullPointerException naming the first one missing.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.home.pin.StrokeTextView;

public final class PinSearchBinding implements ViewBinding {
  /**
   * Whatever view bind received, kept uncast; after inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeTextView pinSearchContext;

  @NonNull
  public final StrokeTextView pinSearchName;

  private PinSearchBinding(@NonNull View rootView, @NonNull StrokeTextView pinSearchContext,
      @NonNull StrokeTextView pinSearchName) {
    this.rootView = rootView;
    this.pinSearchContext = pinSearchContext;
    this.pinSearchName = pinSearchName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", before inflation.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this inflate call attaches the views to it, so they can be found
    // under parent by bind.
    inflater.inflate(R.layout.pin_search, parent);
    return bind(parent);
  }

  @NonNull
  public static PinSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pin_search_context;
      StrokeTextView pinSearchContext = ViewBindings.findChildViewById(rootView, id);
      if (pinSearchContext == null) {
        break missingId;
      }

      id = R.id.pin_search_name;
      StrokeTextView pinSearchName = ViewBindings.findChildViewById(rootView, id);
      if (pinSearchName == null) {
        break missingId;
      }

      // Reached only when both text views are found; the root is used as given, with no type
      // check.
      return new PinSearchBinding(rootView, pinSearchContext, pinSearchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
