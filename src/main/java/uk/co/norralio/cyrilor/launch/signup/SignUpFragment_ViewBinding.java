/*
 * Wires the sign-up screen's views into a SignUpFragment and routes their click, focus and
 * text-change events to the fragment's handler methods, and unbind() undoes that wiring. The
 * constructor looks up each required view in the source view by resource id. It casts the view
 * where the fragment holds a typed field. It keeps every view that got a listener, and every
 * TextWatcher, in its own field so unbind() can detach exactly what was attached. The constructor
 * runs once per binding, and unbind() may run only once after that.
 */
package uk.co.norralio.cyrilor.launch.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.ui.widgets.OsProgressWidget;
import uk.co.norralio.cyrilor.widgets.OsFormEditText;

public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(); a null value is how a second
   * unbind() call is detected.
   */
  private SignUpFragment target;

  /**
   * Kept only so unbind() can reach the view again to remove its click listener.
   */
  private View view2131820855;

  private View view2131820877;

  /**
   * Held as a field because removeTextChangedListener needs the very instance that was added; a
   * new watcher would not match.
   */
  private TextWatcher view2131820877TextWatcher;

  private View view2131820849;

  private TextWatcher view2131820849TextWatcher;

  private View view2131820851;

  private TextWatcher view2131820851TextWatcher;

  private View view2131820859;

  private TextWatcher view2131820859TextWatcher;

  private View view2131820862;

  private View view2131820861;

  private View view2131820860;

  /**
   * Every lookup uses the required variants, so a missing view or a view of the wrong class fails
   * here, and the description string names the field or method in that failure message.
   */
  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves two bindings: the view is stored in mRegisterButton and also given the
    // click handler.
    view = Utils.findRequiredView(source, R.id.sign_up_register_button, "field 'mRegisterButton' and method 'onRegisterClicked'");
    target.mRegisterButton = Utils.castView(view, R.id.sign_up_register_button, "field 'mRegisterButton'", Button.class);
    view2131820855 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two
    // registrations through onRegisterClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClicked();
      }
    });
    target.mSubscribeToNewsletterCheckbox = Utils.findRequiredViewAsType(source, R.id.sign_up_newsletter, "field 'mSubscribeToNewsletterCheckbox'", CheckBox.class);
    target.mOsAlertOverlayWidget = Utils.findRequiredViewAsType(source, R.id.sign_up_alert, "field 'mOsAlertOverlayWidget'", OsAlertOverlayWidget.class);
    view = Utils.findRequiredView(source, R.id.sign_up_first_name, "field 'mFirstNameEditText', method 'onFirstNameFieldFocusChanged', and method 'onFirstNameTextChanged'");
    target.mFirstNameEditText = Utils.castView(view, R.id.sign_up_first_name, "field 'mFirstNameEditText'", OsFormEditText.class);
    view2131820877 = view;
    // Only the has-focus flag is forwarded; the handler never learns which view changed focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFirstNameFieldFocusChanged(p1);
      }
    });
    // Only onTextChanged reaches the fragment, and without the text, so the handler must read the
    // field itself; the other two callbacks are left empty.
    view2131820877TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFirstNameTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131820877TextWatcher);
    view = Utils.findRequiredView(source, R.id.sign_up_last_name, "field 'mLastNameEditText', method 'onLastNameFieldFocusChanged', and method 'onLastNameTextChanged'");
    target.mLastNameEditText = Utils.castView(view, R.id.sign_up_last_name, "field 'mLastNameEditText'", OsFormEditText.class);
    view2131820849 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onLastNameFieldFocusChanged(p1);
      }
    });
    view2131820849TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastNameTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131820849TextWatcher);
    // The display name is bound as a field only, with no focus or text listeners, so edits to it
    // raise no callbacks.
    target.mDisplayNameEditText = Utils.findRequiredViewAsType(source, R.id.sign_up_display_name, "field 'mDisplayNameEditText'", OsFormEditText.class);
    view = Utils.findRequiredView(source, R.id.sign_up_email, "field 'mEmailEditText', method 'onEmailFieldFocusChanged', and method 'onEmailTextChanged'");
    target.mEmailEditText = Utils.castView(view, R.id.sign_up_email, "field 'mEmailEditText'", OsFormEditText.class);
    view2131820851 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEmailFieldFocusChanged(p1);
      }
    });
    view2131820851TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEmailTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131820851TextWatcher);
    view = Utils.findRequiredView(source, R.id.sign_up_password, "field 'mPasswordEditText', method 'onPasswordFieldFocusChanged', and method 'onPasswordTextChanged'");
    target.mPasswordEditText = Utils.castView(view, R.id.sign_up_password, "field 'mPasswordEditText'", OsFormEditText.class);
    view2131820859 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onPasswordFieldFocusChanged(p1);
      }
    });
    view2131820859TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131820859TextWatcher);
    target.mOsProgressOverlayWidget = Utils.findRequiredViewAsType(source, R.id.sign_up_progress, "field 'mOsProgressOverlayWidget'", OsProgressWidget.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.mSignUpContainer = Utils.findRequiredView(source, R.id.sign_up_container, "field 'mSignUpContainer'");
    // The log-in, what's-included and go-premium views get click handlers but no fragment fields.
    view = Utils.findRequiredView(source, R.id.sign_up_log_in, "method 'onLogInClicked'");
    view2131820862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogInClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_whats_included, "method 'onWhatsIncludedClicked'");
    view2131820861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsIncludedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_go_premium, "method 'onGoPremiumClicked'");
    view2131820860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoPremiumClicked();
      }
    });
  }

  /**
   * Detaches everything the constructor attached so the fragment and its views are no longer
   * reachable through this binding.
   */
  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // A second call fails loudly rather than calling setOnClickListener on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the views from this layout.
    target.mRegisterButton = null;
    target.mSubscribeToNewsletterCheckbox = null;
    target.mOsAlertOverlayWidget = null;
    target.mFirstNameEditText = null;
    target.mLastNameEditText = null;
    target.mDisplayNameEditText = null;
    target.mEmailEditText = null;
    target.mPasswordEditText = null;
    target.mOsProgressOverlayWidget = null;
    target.mSignUpContainer = null;

    // Each listener is removed before its view field is nulled; the anonymous listeners hold a
    // reference to the fragment.
    view2131820855.setOnClickListener(null);
    view2131820855 = null;
    // Focus-bound fields need two removals, the focus listener and the stored text watcher.
    view2131820877.setOnFocusChangeListener(null);
    ((TextView) view2131820877).removeTextChangedListener(view2131820877TextWatcher);
    view2131820877TextWatcher = null;
    view2131820877 = null;
    view2131820849.setOnFocusChangeListener(null);
    ((TextView) view2131820849).removeTextChangedListener(view2131820849TextWatcher);
    view2131820849TextWatcher = null;
    view2131820849 = null;
    view2131820851.setOnFocusChangeListener(null);
    ((TextView) view2131820851).removeTextChangedListener(view2131820851TextWatcher);
    view2131820851TextWatcher = null;
    view2131820851 = null;
    view2131820859.setOnFocusChangeListener(null);
    ((TextView) view2131820859).removeTextChangedListener(view2131820859TextWatcher);
    view2131820859TextWatcher = null;
    view2131820859 = null;
    view2131820862.setOnClickListener(null);
    view2131820862 = null;
    view2131820861.setOnClickListener(null);
    view2131820861 = null;
    view2131820860.setOnClickListener(null);
    view2131820860 = null;
  }
}
