/*
 * Binds the discard consent dialog layout, a title text view and cancel and discard buttons, to
 * typed fields. inflate creates the tree from the layout resource and passes it to bind. bind
 * finds each child by id in order and builds the instance, with the root cast to ConstraintLayout,
 * through the private constructor. The first id that cannot be found ends binding with a
 * NullPointerException naming that id.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class ViewDiscardActivityConsentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button discardButton;

  private ViewDiscardActivityConsentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView dialogTitle,
      @NonNull Button discardButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dialogTitle = dialogTitle;
    this.discardButton = discardButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscardActivityConsentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the caller places getRoot, for example as a
    // dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiscardActivityConsentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately below, so that a parent can supply
    // layout params without being attached. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_discard_activity_consent_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscardActivityConsentDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id set to the lookup
    // that failed. For example, a missing dialogTitle leaves id at R.id.dialogTitle, and
    // discardButton is not searched.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.discardButton;
      Button discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      // The cast runs only once every child is found, so a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new ViewDiscardActivityConsentDialogBinding((ConstraintLayout) rootView, cancelButton,
          dialogTitle, discardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
