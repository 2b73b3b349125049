/*
 * Connects LoginFragment to its inflated login layout. The constructor looks up each required view
 * by id, assigns the fragment's view fields, and wires click, focus and text-change listeners to
 * the fragment's handler methods. It keeps every view that has a listener, along with each
 * TextWatcher, so unbind can detach the listeners later. unbind clears the fragment's view fields
 * and all listeners. Calling it a second time throws, because target is already null.
 */
package uk.co.norralio.cyrilor.launch.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.ui.widgets.OsProgressWidget;
import uk.co.norralio.cyrilor.widgets.OsFormEditText;
import uk.co.norralio.cyrilor.widgets.OsPasswordEditText;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings are already cleared.
   */
  private LoginFragment target;

  private View view2131362153;

  private View view2131362155;

  /**
   * The same TextWatcher instance has to be kept, because removeTextChangedListener only removes
   * the exact object that was added.
   */
  private TextWatcher view2131362155TextWatcher;

  private View view2131362154;

  private TextWatcher view2131362154TextWatcher;

  private View view2131362157;

  private View view2131362161;

  private View view2131362158;

  private View view2131362159;

  private View view2131362162;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'mLoginButton' and method 'onLoginClicked'");
    target.mLoginButton = Utils.castView(view, R.id.login_btn_login, "field 'mLoginButton'", Button.class);
    // Kept only so unbind can detach this view's listener.
    view2131362153 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_credentials_username, "field 'mUsernameField', method 'onUsernameFocusChange', and method 'onUsernameTextChanged'");
    target.mUsernameField = Utils.castView(view, R.id.login_credentials_username, "field 'mUsernameField'", OsFormEditText.class);
    view2131362155 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onUsernameFocusChange(p1);
      }
    });
    // Only onTextChanged forwards to the fragment, which ignores the call until its setup has
    // finished.
    view2131362155TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onUsernameTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362155TextWatcher);
    view = Utils.findRequiredView(source, R.id.login_credentials_password, "field 'mPasswordField', method 'onPasswordFieldFocusChange', and method 'onPasswordTextChanged'");
    target.mPasswordField = Utils.castView(view, R.id.login_credentials_password, "field 'mPasswordField'", OsPasswordEditText.class);
    view2131362154 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPasswordFieldFocusChange(p1);
      }
    });
    view2131362154TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362154TextWatcher);
    // The progress widget has no listeners, so no separate view reference is kept for unbind.
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.login_progress, "field 'mProgress'", OsProgressWidget.class);
    view = Utils.findRequiredView(source, R.id.login_forgot_password, "method 'onForgotPasswordClicked'");
    view2131362157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_root, "method 'onRootViewClicked'");
    view2131362161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_go_free, "method 'onGoFreeClicked'");
    view2131362158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoFreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_go_premium, "method 'onPremiumClicked'");
    view2131362159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPremiumClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_terms, "method 'onTermsAndConditionsClicked'");
    view2131362162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call fails at the check above.
    this.target = null;

    // Clearing these means the fragment no longer holds any views after unbind.
    target.mLoginButton = null;
    target.mUsernameField = null;
    target.mPasswordField = null;
    target.mProgress = null;

    // Each listener is detached before its view reference is dropped, so the views no longer call
    // into the fragment.
    view2131362153.setOnClickListener(null);
    view2131362153 = null;
    view2131362155.setOnFocusChangeListener(null);
    ((TextView) view2131362155).removeTextChangedListener(view2131362155TextWatcher);
    view2131362155TextWatcher = null;
    view2131362155 = null;
    view2131362154.setOnFocusChangeListener(null);
    ((TextView) view2131362154).removeTextChangedListener(view2131362154TextWatcher);
    view2131362154TextWatcher = null;
    view2131362154 = null;
    view2131362157.setOnClickListener(null);
    view2131362157 = null;
    view2131362161.setOnClickListener(null);
    view2131362161 = null;
    view2131362158.setOnClickListener(null);
    view2131362158 = null;
    view2131362159.setOnClickListener(null);
    view2131362159 = null;
    view2131362162.setOnClickListener(null);
    view2131362162 = null;
  }
}
