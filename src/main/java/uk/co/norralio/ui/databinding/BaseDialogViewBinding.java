/*
 * Gives typed access to the dialog layout: a constraint layout root holding accept and cancel
 * buttons, a title and a description. bind checks the children in the order accept, cancel,
 * description, title. The container field is the root itself, so dialogContainer and getRoot
 * return the same view.
 */
package uk.co.norralio.ui.databinding;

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

import uk.co.norralio.ui.R;

public final class BaseDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogAccept;

  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final TextView dialogDescription;

  @NonNull
  public final TextView dialogTitle;

  private BaseDialogViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button dialogAccept,
      @NonNull Button dialogCancel, @NonNull ConstraintLayout dialogContainer,
      @NonNull TextView dialogDescription, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogAccept = dialogAccept;
    this.dialogCancel = dialogCancel;
    this.dialogContainer = dialogContainer;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built detached even when a parent is supplied, and attached afterwards only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.base_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block means a required child was absent; the value of id at that moment
    // identifies it in the thrown message.
    missingId: {
      id = R.id.dialog_accept;
      Button dialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (dialogAccept == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      Button dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      // The container comes from casting the root rather than from an id, and this step sits
      // between lookups. So a wrong root type throws ClassCastException only after both buttons
      // were found.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new BaseDialogViewBinding((ConstraintLayout) rootView, dialogAccept, dialogCancel,
          dialogContainer, dialogDescription, dialogTitle);
    }
    // getResourceName gives the full package:type/entry name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
