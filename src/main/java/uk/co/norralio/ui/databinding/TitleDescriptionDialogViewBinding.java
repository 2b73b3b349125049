/*
 * Holds the title, description, and accept and cancel buttons of the title_description_dialog_view
 * layout under a ConstraintLayout root. An instance comes from either inflate overload, which
 * inflates the layout and binds its root, or from bind called directly on a view already inflated.
 * bind checks the four views in order and throws on the first missing one, so a partly matching
 * layout never yields an instance.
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

public final class TitleDescriptionDialogViewBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout before storing it
   * here.
   */
  @NonNull

  private final ConstraintLayout rootView;

  @NonNull

  public final TextView titleDescriptionDialogDescription;

  @NonNull

  public final TextView titleDescriptionDialogTitle;

  @NonNull

  public final Button titleDescriptionDialogTitleAccept;

  @NonNull

  public final Button titleDescriptionDialogTitleCancel;

  /**
   * Receives only non-null views, because bind leaves through the exception before reaching this
   * call otherwise.
   */
  private TitleDescriptionDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleDescriptionDialogDescription,
      @NonNull TextView titleDescriptionDialogTitle,
      @NonNull Button titleDescriptionDialogTitleAccept,
      @NonNull Button titleDescriptionDialogTitleCancel) {
    this.rootView = rootView;
    this.titleDescriptionDialogDescription = titleDescriptionDialogDescription;
    this.titleDescriptionDialogTitle = titleDescriptionDialogTitle;
    this.titleDescriptionDialogTitleAccept = titleDescriptionDialogTitleAccept;
    this.titleDescriptionDialogTitleCancel = titleDescriptionDialogTitleCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDescriptionDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDescriptionDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the dialog's own root is bound; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.title_description_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDescriptionDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is description, title, accept, cancel; if both buttons are missing, the message names
    // only title_description_dialog_title_accept.
    missingId: {
      id = R.id.title_description_dialog_description;
      TextView titleDescriptionDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionDialogDescription == null) {
        break missingId;
      }

      id = R.id.title_description_dialog_title;
      TextView titleDescriptionDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionDialogTitle == null) {
        break missingId;
      }

      id = R.id.title_description_dialog_title_accept;
      Button titleDescriptionDialogTitleAccept = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionDialogTitleAccept == null) {
        break missingId;
      }

      id = R.id.title_description_dialog_title_cancel;
      Button titleDescriptionDialogTitleCancel = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionDialogTitleCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TitleDescriptionDialogViewBinding((ConstraintLayout) rootView,
          titleDescriptionDialogDescription, titleDescriptionDialogTitle,
          titleDescriptionDialogTitleAccept, titleDescriptionDialogTitleCancel);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
