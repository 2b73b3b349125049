/*
 * Binds the notes widget layout's counter text, notes input and its input layout to typed fields.
 * inflate adds the layout's views straight into a caller-supplied parent, then bind searches
 * beneath that parent for the three children. The parent becomes the root, so getRoot returns the
 * caller's own container.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import uk.co.norralio.ui.R;

public final class ActivityNotesWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialTextView counterView;

  @NonNull
  public final TextInputEditText inputNotes;

  @NonNull
  public final TextInputLayout inputNotesLayout;

  private ActivityNotesWidgetLayoutBinding(@NonNull View rootView,
      @NonNull MaterialTextView counterView, @NonNull TextInputEditText inputNotes,
      @NonNull TextInputLayout inputNotesLayout) {
    this.rootView = rootView;
    this.counterView = counterView;
    this.inputNotes = inputNotes;
    this.inputNotesLayout = inputNotesLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException whose message is "parent",
    // because the inflated views need a container and bind searches that container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.activity_notes_widget_layout, parent);
    // The parent, not a newly inflated view, is passed as the root.
    return bind(parent);
  }

  @NonNull
  public static ActivityNotesWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so a break out of this block
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.counterView;
      MaterialTextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = R.id.inputNotes;
      TextInputEditText inputNotes = ViewBindings.findChildViewById(rootView, id);
      if (inputNotes == null) {
        break missingId;
      }

      id = R.id.inputNotesLayout;
      TextInputLayout inputNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNotesLayout == null) {
        break missingId;
      }

      return new ActivityNotesWidgetLayoutBinding(rootView, counterView, inputNotes,
          inputNotesLayout);
    }
    // Turns the numeric id into its resource name for the error message; the thrown exception is a
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
