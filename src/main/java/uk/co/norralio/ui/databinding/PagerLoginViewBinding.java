/*
 * Binds the login page layout. Under a CoordinatorLayout root it exposes back and close images,
 * email and password fields with their input layouts, a forgot-password text, two guidelines, the
 * login button, header and notice texts, a progress widget, a logo and the scroll container.
 * Inflate builds the tree and passes it to bind, which resolves all fifteen children by id in a
 * fixed order. A binding is built only when every lookup succeeds; the first absent child aborts
 * with a NullPointerException naming its id.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.co.norralio.ui.R;
import uk.co.norralio.ui.widgets.OsProgressWidget;

public final class PagerLoginViewBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ImageView back;

  public final ImageView close;

  public final TextInputEditText emailInput;

  public final TextInputLayout emailInputLayout;

  public final TextView forgotPassword;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final Button loginButton;

  public final TextView loginHeader;

  public final TextView loginNotice;

  public final OsProgressWidget mainProgress;

  public final ImageView osLogo;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordInputLayout;

  public final ScrollView scrollView;

  private PagerLoginViewBinding(CoordinatorLayout rootView, ImageView back, ImageView close,
      TextInputEditText emailInput, TextInputLayout emailInputLayout, TextView forgotPassword,
      Guideline guidelineEnd, Guideline guidelineStart, Button loginButton, TextView loginHeader,
      TextView loginNotice, OsProgressWidget mainProgress, ImageView osLogo,
      TextInputEditText passwordInput, TextInputLayout passwordInputLayout, ScrollView scrollView) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.forgotPassword = forgotPassword;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loginButton = loginButton;
    this.loginHeader = loginHeader;
    this.loginNotice = loginNotice;
    this.mainProgress = mainProgress;
    this.osLogo = osLogo;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.scrollView = scrollView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static PagerLoginViewBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved against any container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  public static PagerLoginViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields layout params for parent without
    // adding the view. It is added below only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pager_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PagerLoginViewBinding bind(View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: id is updated just before each
    // search, so after break it names the child that returned null. If loginButton is missing, for
    // example, the seven earlier views were found, the remaining seven are skipped, and the
    // message names loginButton's id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The edit text and its surrounding TextInputLayout are resolved by separate ids, so both
      // must exist somewhere below the root for binding to succeed.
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

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // Guidelines are views too, so they are found and required exactly like the visible
      // children; if one is absent, binding fails the same way.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginHeader;
      TextView loginHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginHeader == null) {
        break missingId;
      }

      id = R.id.loginNotice;
      TextView loginNotice = ViewBindings.findChildViewById(rootView, id);
      if (loginNotice == null) {
        break missingId;
      }

      id = R.id.mainProgress;
      // findChildViewById returns a generic type that is cast on assignment. A view with this id
      // that is not an OsProgressWidget therefore fails here with ClassCastException.
      OsProgressWidget mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.osLogo;
      ImageView osLogo = ViewBindings.findChildViewById(rootView, id);
      if (osLogo == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout, so any other root type throws
      // ClassCastException even after all fifteen children were found.
      return new PagerLoginViewBinding((CoordinatorLayout) rootView, back, close, emailInput,
          emailInputLayout, forgotPassword, guidelineEnd, guidelineStart, loginButton, loginHeader,
          loginNotice, mainProgress, osLogo, passwordInput, passwordInputLayout, scrollView);
    }
    // getResourceName maps the numeric id of the failed lookup back to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
