/*
 * Holds typed references to the views of the reset_password_view layout, so callers reach the
 * email field, reset button, progress widget and the rest without repeated lookups. Either inflate
 * overload builds the layout and passes its root to bind. bind resolves all thirteen child views
 * in a fixed order and wraps them, with the root, in a new instance whose references never change
 * afterwards.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.norralio.ui.R;
import uk.co.norralio.ui.widgets.OsProgressWidget;

public final class ResetPasswordViewBinding implements ViewBinding {

  /**
   * Kept as a CoordinatorLayout because bind casts the view it receives to that type, and getRoot
   * returns it without a further cast.
   */
  @NonNull

  private final CoordinatorLayout rootView;

  @NonNull

  public final ImageView back;

  @NonNull

  public final ImageView close;

  @NonNull

  public final TextInputEditText emailInput;

  @NonNull

  public final TextInputLayout emailInputLayout;

  @NonNull

  public final Guideline guidelineEnd;

  @NonNull

  public final Guideline guidelineStart;

  @NonNull

  public final ImageView osLogo;

  @NonNull

  public final Button resetPasswordButton;

  @NonNull

  public final TextView resetPasswordDescription;

  @NonNull

  public final TextView resetPasswordHeader;

  @NonNull

  public final TextView resetPasswordLoginLink;

  @NonNull

  public final OsProgressWidget resetPasswordProgress;

  @NonNull

  public final ScrollView scrollView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * finished binding is null.
   */
  private ResetPasswordViewBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView back,
      @NonNull ImageView close, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailInputLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView osLogo,
      @NonNull Button resetPasswordButton, @NonNull TextView resetPasswordDescription,
      @NonNull TextView resetPasswordHeader, @NonNull TextView resetPasswordLoginLink,
      @NonNull OsProgressWidget resetPasswordProgress, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.osLogo = osLogo;
    this.resetPasswordButton = resetPasswordButton;
    this.resetPasswordDescription = resetPasswordDescription;
    this.resetPasswordHeader = resetPasswordHeader;
    this.resetPasswordLoginLink = resetPasswordLoginLink;
    this.resetPasswordProgress = resetPasswordProgress;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params on the XML root are not resolved against any container, and the
   * result is not attached anywhere.
   */
  @NonNull
  public static ResetPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which is
    // what bind needs; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.reset_password_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and would otherwise throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the resource id of the lookup in progress, so a break out of this labelled
    // block leaves the failing id behind for the message below; the first missing view ends the
    // search and later ones are not checked.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView, not rootView itself, and yields null if
      // rootView is not a ViewGroup; a found view of another type makes this assignment throw
      // ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.osLogo;
      ImageView osLogo = ViewBindings.findChildViewById(rootView, id);
      if (osLogo == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      Button resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.reset_password_description;
      TextView resetPasswordDescription = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordDescription == null) {
        break missingId;
      }

      id = R.id.reset_password_header;
      TextView resetPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordHeader == null) {
        break missingId;
      }

      id = R.id.reset_password_login_link;
      TextView resetPasswordLoginLink = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordLoginLink == null) {
        break missingId;
      }

      id = R.id.reset_password_progress;
      OsProgressWidget resetPasswordProgress = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordProgress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new ResetPasswordViewBinding((CoordinatorLayout) rootView, back, close, emailInput,
          emailInputLayout, guidelineEnd, guidelineStart, osLogo, resetPasswordButton,
          resetPasswordDescription, resetPasswordHeader, resetPasswordLoginLink,
          resetPasswordProgress, scrollView);
    }
    // For example, if only the progress widget is absent, the twelfth lookup fails and the message
    // carries the resource name of reset_password_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
