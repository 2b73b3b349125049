/*
 * Wraps the views of the register pager layout in one object whose public final fields each hold a
 * required child, so callers can reach them without repeated lookups. A caller either inflates the
 * layout through an inflate overload, and both overloads end in bind, or passes an already
 * inflated root straight to bind. bind resolves each child by id in a fixed order and builds the
 * instance only once all of them are found. The first absent child aborts the whole bind with an
 * exception that names its resource. The fields are set once in the private constructor, so a
 * binding never changes after it is created.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class PagerRegisterViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, narrowed to
   * CoordinatorLayout.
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
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  /**
   * The two guidelines are looked up like any other child, so bind still fails if either is absent
   * from the layout.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextView logIn;

  @NonNull
  public final OsProgressWidget mainProgress;

  @NonNull
  public final ImageView osLogo;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView registerHeader;

  @NonNull
  public final TextView registerNotice;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CheckBox signUpNewsletter;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every argument is non-null
   * and matches the field annotations.
   */
  private PagerRegisterViewBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView back,
      @NonNull ImageView close, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText firstNameInput,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextInputEditText lastNameInput,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull TextView logIn,
      @NonNull OsProgressWidget mainProgress, @NonNull ImageView osLogo,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordInputLayout,
      @NonNull Button registerButton, @NonNull TextView registerHeader,
      @NonNull TextView registerNotice, @NonNull ScrollView scrollView,
      @NonNull CheckBox signUpNewsletter) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.firstNameInput = firstNameInput;
    this.firstNameInputLayout = firstNameInputLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.lastNameInput = lastNameInput;
    this.lastNameInputLayout = lastNameInputLayout;
    this.logIn = logIn;
    this.mainProgress = mainProgress;
    this.osLogo = osLogo;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.registerButton = registerButton;
    this.registerHeader = registerHeader;
    this.registerNotice = registerNotice;
    this.scrollView = scrollView;
    this.signUpNewsletter = signUpNewsletter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view passed to bind; when the binding came from inflate, that is the top view of
    // the inflated layout.
    return rootView;
  }

  @NonNull
  public static PagerRegisterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerRegisterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the parent only
    // supplies layout params here and the inflated root is returned rather than the parent.
    View root = inflater.inflate(R.layout.pager_register_view, parent, false);
    if (attachToParent) {
      // Adding the root before bind means that, when attachToParent is true, the returned
      // binding's root is already in the hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerRegisterViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor call and
    // falls through to the error path. For example, if back and close are found but emailInput is
    // not, id equals R.id.emailInput when control leaves the block.
    missingId: {
      id = R.id.back;
      // findChildViewById searches beneath rootView. The result is cast to the declared type, so a
      // view with this id but an incompatible class throws ClassCastException instead of breaking
      // out.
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

      id = R.id.firstNameInput;
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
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

      id = R.id.lastNameInput;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.logIn;
      TextView logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.mainProgress;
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

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerHeader;
      TextView registerHeader = ViewBindings.findChildViewById(rootView, id);
      if (registerHeader == null) {
        break missingId;
      }

      id = R.id.registerNotice;
      TextView registerNotice = ViewBindings.findChildViewById(rootView, id);
      if (registerNotice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signUpNewsletter;
      CheckBox signUpNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (signUpNewsletter == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout, so any other root type throws
      // ClassCastException even when all children were found.
      return new PagerRegisterViewBinding((CoordinatorLayout) rootView, back, close, emailInput,
          emailInputLayout, firstNameInput, firstNameInputLayout, guidelineEnd, guidelineStart,
          lastNameInput, lastNameInputLayout, logIn, mainProgress, osLogo, passwordInput,
          passwordInputLayout, registerButton, registerHeader, registerNotice, scrollView,
          signUpNewsletter);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so that the
    // message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
