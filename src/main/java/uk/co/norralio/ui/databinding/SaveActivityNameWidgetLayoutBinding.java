/*
 * Binds the save_activity_name_widget_layout views into a container the caller already owns,
 * instead of building a standalone root. inflate attaches the layout's content to parent and then
 * binds against parent itself, so getRoot returns that caller-supplied container. bind resolves
 * seven views in order and throws on the first one it cannot find.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import uk.co.norralio.ui.R;

public final class SaveActivityNameWidgetLayoutBinding implements ViewBinding {

  /**
   * Plain View with no cast, because it is whatever view was passed to bind, which after inflate
   * is the caller's parent.
   */
  @NonNull

  private final View rootView;

  @NonNull

  public final MaterialTextView dateLabel;

  @NonNull

  public final View inputBackground;

  @NonNull

  public final TextInputLayout inputLayout;

  @NonNull

  public final TextInputEditText inputName;

  @NonNull

  public final ConstraintLayout inputNameContainerLayout;

  @NonNull

  public final MaterialTextView inputNameCounter;

  @NonNull

  public final AppCompatImageButton trailingIcon;

  private SaveActivityNameWidgetLayoutBinding(@NonNull View rootView,
      @NonNull MaterialTextView dateLabel, @NonNull View inputBackground,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputName,
      @NonNull ConstraintLayout inputNameContainerLayout,
      @NonNull MaterialTextView inputNameCounter, @NonNull AppCompatImageButton trailingIcon) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.inputBackground = inputBackground;
    this.inputLayout = inputLayout;
    this.inputName = inputName;
    this.inputNameContainerLayout = inputNameContainerLayout;
    this.inputNameCounter = inputNameCounter;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveActivityNameWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time check, since the annotation alone does not stop a null parent and the layout has to
    // be inflated into something.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent, so its return value is not
    // needed and bind searches parent's children instead. If parent already holds a view with one
    // of these ids ahead of the new content, that earlier view is the one bound.
    inflater.inflate(R.layout.save_activity_name_widget_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SaveActivityNameWidgetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from dateLabel to trailingIcon; for example, with inputName and trailingIcon
    // both absent, the message names inputName.
    missingId: {
      id = R.id.dateLabel;
      MaterialTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.inputBackground;
      View inputBackground = ViewBindings.findChildViewById(rootView, id);
      if (inputBackground == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputNameContainerLayout;
      ConstraintLayout inputNameContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNameContainerLayout == null) {
        break missingId;
      }

      id = R.id.inputNameCounter;
      MaterialTextView inputNameCounter = ViewBindings.findChildViewById(rootView, id);
      if (inputNameCounter == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      AppCompatImageButton trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // rootView is stored unchanged, so any view that contains these seven children is accepted.
      return new SaveActivityNameWidgetLayoutBinding(rootView, dateLabel, inputBackground,
          inputLayout, inputName, inputNameContainerLayout, inputNameCounter, trailingIcon);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
