/*
 * Binds the my account screen, a ConstraintLayout root holding the toolbar, a scroll view,
 * labelled fields for username, email and subscription with their edit texts and dividers, a
 * logout button, a delete account text, two guidelines and a progress view. Both inflate overloads
 * pass the inflated root to bind, which looks up the nineteen child views in a fixed order and
 * builds the binding only when every one is present. The first absent id ends binding with a
 * NullPointerException, so each field of a returned binding is non-null and lies inside the same
 * root.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;
import uk.co.norralio.ui.widgets.OsProgressView;

public final class MyAccountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteAccount;

  /**
   * Typed as plain View because bind looks it up as View, so only View methods are available on it
   * without a cast; the same holds for the other dividers.
   */
  @NonNull
  public final View deleteAccountDivider;

  @NonNull
  public final TextView email;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final TextView emailEdit;

  @NonNull
  public final TextView emailFieldName;

  /**
   * Guideline is a ConstraintLayout view, so it is found by id like any child and a layout without
   * it fails binding like any other missing view.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final OsProgressView progress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View subscriptionDivider;

  @NonNull
  public final TextView subscriptionEdit;

  @NonNull
  public final TextView subscriptionFieldName;

  @NonNull
  public final TextView subscriptionStatus;

  @NonNull
  public final OsToolbar toolbar;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView usernameFieldName;

  /**
   * Private, so bind is the sole caller and the non-null checks there are what back the NonNull
   * annotations on every field.
   */
  private MyAccountViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deleteAccount,
      @NonNull View deleteAccountDivider, @NonNull TextView email, @NonNull View emailDivider,
      @NonNull TextView emailEdit, @NonNull TextView emailFieldName, @NonNull Guideline endGuideline,
      @NonNull MaterialButton logout, @NonNull View nameDivider, @NonNull OsProgressView progress,
      @NonNull ScrollView scrollView, @NonNull Guideline startGuideline,
      @NonNull View subscriptionDivider, @NonNull TextView subscriptionEdit,
      @NonNull TextView subscriptionFieldName, @NonNull TextView subscriptionStatus,
      @NonNull OsToolbar toolbar, @NonNull TextView username,
      @NonNull TextView usernameFieldName) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.deleteAccountDivider = deleteAccountDivider;
    this.email = email;
    this.emailDivider = emailDivider;
    this.emailEdit = emailEdit;
    this.emailFieldName = emailFieldName;
    this.endGuideline = endGuideline;
    this.logout = logout;
    this.nameDivider = nameDivider;
    this.progress = progress;
    this.scrollView = scrollView;
    this.startGuideline = startGuideline;
    this.subscriptionDivider = subscriptionDivider;
    this.subscriptionEdit = subscriptionEdit;
    this.subscriptionFieldName = subscriptionFieldName;
    this.subscriptionStatus = subscriptionStatus;
    this.toolbar = toolbar;
    this.username = username;
    this.usernameFieldName = usernameFieldName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, which leaves the root detached
    // and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the account root; attachToParent true needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.my_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups follow the order below and stop at the first miss: if email and toolbar are both
    // absent, id is left as email and only that name reaches the message.
    missingId: {
      id = R.id.deleteAccount;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.deleteAccountDivider;
      View deleteAccountDivider = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDivider == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailDivider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      TextView emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.emailFieldName;
      TextView emailFieldName = ViewBindings.findChildViewById(rootView, id);
      if (emailFieldName == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      // Guidelines are checked like visible views, so removing either guideline from the layout
      // makes every bind call throw.
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.logout;
      MaterialButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nameDivider;
      View nameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameDivider == null) {
        break missingId;
      }

      id = R.id.progress;
      OsProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subscriptionDivider;
      View subscriptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDivider == null) {
        break missingId;
      }

      id = R.id.subscriptionEdit;
      TextView subscriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEdit == null) {
        break missingId;
      }

      id = R.id.subscriptionFieldName;
      TextView subscriptionFieldName = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFieldName == null) {
        break missingId;
      }

      id = R.id.subscriptionStatus;
      TextView subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      OsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameFieldName;
      TextView usernameFieldName = ViewBindings.findChildViewById(rootView, id);
      if (usernameFieldName == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after all nineteen lookups succeeded.
      return new MyAccountViewBinding((ConstraintLayout) rootView, deleteAccount,
          deleteAccountDivider, email, emailDivider, emailEdit, emailFieldName, endGuideline, logout,
          nameDivider, progress, scrollView, startGuideline, subscriptionDivider, subscriptionEdit,
          subscriptionFieldName, subscriptionStatus, toolbar, username, usernameFieldName);
    }
    // The name, in the form package:id/entry, comes from the root's Resources, so an id the
    // Resources cannot resolve would fail here rather than produce the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
