/*
 * Binds an input counter layout, an OsFormEditText and a TextView, to typed fields. Unlike the
 * bindings with an optional parent, it offers only an inflate that always attaches to a required
 * parent. That parent becomes the root that bind searches and stores.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsFormEditText;

public final class ViewInputCounterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OsFormEditText inputEditText;

  @NonNull
  public final TextView inputTextView;

  private ViewInputCounterBinding(@NonNull View rootView, @NonNull OsFormEditText inputEditText,
      @NonNull TextView inputTextView) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.inputTextView = inputTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails with a named NullPointerException
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, LayoutInflater adds the inflated views to parent and
    // returns parent itself. bind therefore searches the parent, and getRoot later returns it.
    View view = inflater.inflate(R.layout.view_input_counter, parent);
    return bind(view);
  }

  @NonNull
  public static ViewInputCounterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A missing view breaks to the throw with id left at that lookup. For example, if
    // input_text_view is absent, the message names R.id.input_text_view.
    missingId: {
      id = R.id.input_edit_text;
      OsFormEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.input_text_view;
      TextView inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }

      return new ViewInputCounterBinding(rootView, inputEditText, inputTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
