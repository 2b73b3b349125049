/*
 * Connects the fragment's inflated layout to its fields and handlers. The constructor finds each
 * required view by id, casts it to the field's type, stores it on the target, and attaches
 * listeners that pass clicks, focus changes and text changes to the fragment's handler methods.
 * unbind undoes all of this, nulling the target's fields and removing every listener, and may run
 * only once.
 */
package uk.co.norralio.cyrilor.launch.forgot;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.ui.widgets.OsProgressWidget;
import uk.co.norralio.cyrilor.widgets.OsButton;
import uk.co.norralio.cyrilor.widgets.OsFormEditText;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private ForgotPasswordFragment target;

  /**
   * Views that got listeners are kept so unbind can remove those listeners later.
   */
  private View submitView;
  private View emailView;
  private TextWatcher emailTextWatcher;
  private View signUpView;
  private View loginView;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.forgot_password_submit, "field 'mSubmitButton' and method 'onSubmitUsernameClicked'");
    target.mSubmitButton = Utils.castView(view, R.id.forgot_password_submit, "field 'mSubmitButton'", OsButton.class);
    submitView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession, so one
    // double tap does not send two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitUsernameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_user_email, "field 'mEmailField', method 'onFieldFocusChanged', and method 'onFieldTextChanged'");
    target.mEmailField = Utils.castView(view, R.id.forgot_password_user_email, "field 'mEmailField'", OsFormEditText.class);
    emailView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Only the new focus state is passed on; the view argument is dropped.
        target.onFieldFocusChanged(p1);
      }
    });
    // Only onTextChanged does any work; the other two callbacks must exist for the TextWatcher
    // interface but are empty.
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFieldTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    };
    ((TextView) view).addTextChangedListener(emailTextWatcher);
    // These three views get no listeners, so they are only assigned and not kept here.
    target.mOverlay = Utils.findRequiredViewAsType(source, R.id.forgot_password_overlay, "field 'mOverlay'", OsAlertOverlayWidget.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.forgot_password_progress, "field 'mProgress'", OsProgressWidget.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.forgot_password_toolbar, "field 'mToolbar'", OsToolbar.class);
    view = Utils.findRequiredView(source, R.id.forgot_password_sign_up, "field 'mSignUpButton' and method 'onSignUpClicked'");
    target.mSignUpButton = view;
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
      }
    });
    // The login view is bound only for its click handler and has no matching field.
    view = Utils.findRequiredView(source, R.id.forgot_password_login, "method 'onLoginClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second call fails here instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitButton = null;
    target.mEmailField = null;
    target.mOverlay = null;
    target.mProgress = null;
    target.mToolbar = null;
    target.mSignUpButton = null;

    submitView.setOnClickListener(null);
    submitView = null;
    emailView.setOnFocusChangeListener(null);
    ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    emailView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
