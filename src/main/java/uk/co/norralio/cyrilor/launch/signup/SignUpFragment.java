/*
 * Runs the account registration screen. The injected presenter validates fields, signs up and logs
 * in, and reports back through the view callbacks here. The fragment shows each result as a field
 * error, a progress overlay or a single alert overlay. A few boolean flags and the current error
 * message record which overlay is up. They are saved in onSaveInstanceState, read back in
 * onViewCreated, and replayed by initView so the same overlay returns after recreation. Injection
 * in onCreateView must come before any injected field is used, and text-change validation stays
 * off until onResume has run.
 */
package uk.co.norralio.cyrilor.launch.signup;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import javax.inject.Inject;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.analytics.AnalyticsEvent;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.app.alerts.AlertOverlayCallback;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.ui.widgets.OsProgressWidget;
import uk.co.norralio.cyrilor.base.SaveStateViewInterface;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.flow.HelperKeys;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.launch.LaunchKeys;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.util.KeyboardUtil;
import uk.co.norralio.cyrilor.widgets.OsFormEditText;

public class SignUpFragment extends Fragment implements SignUpView {

    /**
     * The error message and the login-progress and sign-up-success flags use these class-prefixed
     * keys, while the other two flags reuse the shared SaveStateViewInterface keys.
     */
    private static final String STATE_ERROR_MESSAGE = SignUpFragment.class.getSimpleName() + "errorMessage";
    private static final String STATE_LOGIN_PROGRESS_DISPLAY = SignUpFragment.class.getSimpleName() + "isLogInProgressDisplay";
    private static final String STATE_SIGN_UP_SUCCESS_DISPLAY = SignUpFragment.class.getSimpleName() + "isSignUpSuccessDisplay";
    @Inject
    AlertService mAlertService;
    @Inject
    AnalyticsService mAnalyticsService;

    @BindView(R.id.sign_up_first_name)
    OsFormEditText mFirstNameEditText;

    @BindView(R.id.sign_up_last_name)
    OsFormEditText mLastNameEditText;

    @BindView(R.id.sign_up_display_name)
    OsFormEditText mDisplayNameEditText;

    @BindView(R.id.sign_up_email)
    OsFormEditText mEmailEditText;

    @BindView(R.id.sign_up_password)
    OsFormEditText mPasswordEditText;

    @BindView(R.id.sign_up_register_button)
    Button mRegisterButton;

    @BindView(R.id.sign_up_progress)
    OsProgressWidget mOsProgressOverlayWidget;

    @BindView(R.id.sign_up_alert)
    OsAlertOverlayWidget mOsAlertOverlayWidget;

    @BindView(R.id.sign_up_newsletter)
    CheckBox mSubscribeToNewsletterCheckbox;

    @BindView(R.id.sign_up_container)
    View mSignUpContainer;

    @Inject
    SignUpPresenter mPresenter;

    @Inject
    Navigator mNavigator;

    /**
     * Each flag is set when its overlay is shown and cleared by that overlay's buttons or by a
     * false call, so the saved state matches what is on screen.
     */
    private boolean mIsDisplayLoginError = false;
    /**
     * Not null only between a displayError call and a press of either of that alert's buttons;
     * initView uses null to mean no error alert.
     */
    private String mDisplayedError = null;
    private boolean mIsDisplaySignUpProgress = false;
    private boolean mIsDisplayLoginProgress = false;
    private boolean mIsDisplaySignUpSuccess = false;

    /**
     * Stays false until onResume, so the text-change handlers do not start form-wide validation
     * before the screen is fully attached.
     */
    private boolean mFinishAttach = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Must run before binding and before onViewCreated, which calls the injected presenter
        // right away.
        CyriLorApplication.getInstance(inflater.getContext()).getAppComponent().inject(this);

        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.sign_up_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is handed over before init so that callbacks made during init can reach this
        // fragment.
        mPresenter.setView(this);
        mPresenter.init();

        // A saved state means recreation, so the CreateAccount analytics event is sent only on
        // first creation and not again after, for example, a rotation.
        if (savedInstanceState != null) {
            mIsDisplayLoginError = savedInstanceState.getBoolean(SaveStateViewInterface.STATE_ERROR_DISPLAY);
            mDisplayedError = savedInstanceState.getString(STATE_ERROR_MESSAGE);
            mIsDisplaySignUpProgress = savedInstanceState.getBoolean(SaveStateViewInterface.STATE_OVERLAY_PROGRESS_DISPLAY);
            mIsDisplayLoginProgress = savedInstanceState.getBoolean(STATE_LOGIN_PROGRESS_DISPLAY);
            mIsDisplaySignUpSuccess = savedInstanceState.getBoolean(STATE_SIGN_UP_SUCCESS_DISPLAY);
        } else {
            Event appEvent = new AnalyticsEvent(EventName.CreateAccount).toEvent(getContext());
            mAnalyticsService.sendEvent(appEvent);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // mDisplayedError may be null; it is stored as null and restored as null, so no error
        // alert is replayed.
        outState.putBoolean(SaveStateViewInterface.STATE_ERROR_DISPLAY, mIsDisplayLoginError);
        outState.putString(STATE_ERROR_MESSAGE, mDisplayedError);
        outState.putBoolean(SaveStateViewInterface.STATE_OVERLAY_PROGRESS_DISPLAY, mIsDisplaySignUpProgress);
        outState.putBoolean(STATE_LOGIN_PROGRESS_DISPLAY, mIsDisplayLoginProgress);
        outState.putBoolean(STATE_SIGN_UP_SUCCESS_DISPLAY, mIsDisplaySignUpSuccess);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The filters are set again on each resume with new instances, and each call replaces the
        // whole filter array of its field.
        mFirstNameEditText.setFilters(new InputFilter[] {new NoNumberAndSpecialCharsInputFilter()});
        mLastNameEditText.setFilters(new InputFilter[] {new NoNumberAndSpecialCharsInputFilter()});
        mDisplayNameEditText.setFilters(new InputFilter[] {new NoNumberAndSpecialCharsInputFilter()});

        getResources();
        // Matched by unsubscribe in onPause, so the alert service is tied to the activity only
        // while this fragment is resumed.
        mAlertService.subscribe(requireActivity());
        mFinishAttach = true;
    }

    @Override
    public void displayLoginError() {
        mIsDisplayLoginError = true;
        showFields(false);
        enableSignUpControls(false);
        Resources resources = getResources();
        mOsAlertOverlayWidget.setTitle(resources.getString(R.string.registration_login_dialog_error_title));
        mOsAlertOverlayWidget.setMessage(resources.getString(R.string.registration_login_dialog_error_message));
        mOsAlertOverlayWidget.setPositiveText(resources.getString(R.string.registration_login_dialog_error_positive_button));
        mOsAlertOverlayWidget.disableNegativeButton(true);
        mOsAlertOverlayWidget.setAlertOverlayCallback(new AlertOverlayCallback() {
            @Override
            public void onPositive() {
                mNavigator.setNewScreen(getContext(), new LaunchKeys.LoginKey());
                mIsDisplayLoginError = false;
            }

            @Override
            public void onNegative() {
                mIsDisplayLoginError = false;
            }
        });
        mOsAlertOverlayWidget.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayLoginSuccess() {
        // The current screen key is taken as a RedirectKey; with no redirect the history is
        // replaced by home alone, otherwise home plus the pending redirect.
        HelperKeys.RedirectKey redirectKey = (HelperKeys.RedirectKey) mNavigator.getScreen(getContext());
        if (redirectKey.getRedirectKey() == null) {
            mNavigator.replaceHistory(getContext(), new HomeKeys.HomeKey());
        } else {
            mNavigator.replaceHistory(getContext(), new HomeKeys.HomeKey(), redirectKey.getRedirectKey());
        }
    }

    @Override
    public void displayNetworkError() {
        // Uses the shared alert service, not this screen's overlay, and closes the keyboard using
        // the register button as the anchor view.
        mAlertService.showAlert(AlertService.AlertType.NETWORK);
        KeyboardUtil.closeKeyboard(mRegisterButton);
    }

    @Override
    public void displaySignUpError(String error) {
        displayError(error);
    }

    @Override
    public void displayGenericSignUpError() {
        displayError(getResources().getString(R.string.registration_summary_dialog_error_subtitle));
    }

    @Override
    public void displaySignUpProgress(boolean show) {
        // The flag is recorded before drawing so that a save state taken now restores the same
        // progress overlay.
        mIsDisplaySignUpProgress = show;
        displayProgress(show, getResources().getString(R.string.sign_up_progress));
    }

    @Override
    public void displayLoginProgress(boolean show) {
        mIsDisplayLoginProgress = show;
        displayProgress(show, getResources().getString(R.string.login_progress));
    }

    @Override
    public void displaySignUpSuccess() {
        // The form stays hidden; the positive button logs in with the email and password still
        // held by the hidden fields, then hides the overlay.
        mIsDisplaySignUpSuccess = true;
        showFields(false);
        Resources resources = getResources();
        mOsAlertOverlayWidget.setTitle(resources.getString(R.string.registration_summary_dialog_success_title));
        mOsAlertOverlayWidget.setMessage(resources.getString(R.string.registration_summary_dialog_success_subtitle));
        mOsAlertOverlayWidget.setPositiveText(resources.getString(R.string.registration_summary_dialog_success_positive_button));
        mOsAlertOverlayWidget.disableNegativeButton(true);
        mOsAlertOverlayWidget.setAlertOverlayCallback(new AlertOverlayCallback() {
            @Override
            public void onPositive() {
                mIsDisplaySignUpSuccess = false;
                String email = mEmailEditText.getFormEntry();
                String pw = mPasswordEditText.getFormEntry();
                mPresenter.login(email, pw);
                mOsAlertOverlayWidget.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNegative() {
                mIsDisplaySignUpSuccess = false;
            }
        });
        mOsAlertOverlayWidget.setVisibility(View.VISIBLE);
        sendAnalyticsEvent();
    }

    private void sendAnalyticsEvent() {
        //if the user was plotting a route without being logged in
        LaunchKeys.SignupKey signupkey = (LaunchKeys.SignupKey) mNavigator.getScreen(getContext());
        // Sends the event only when the redirect is an ActivityKey whose own redirect is an
        // EditKey; any other redirect chain sends nothing.
        if (signupkey.getRedirectKey() instanceof RouteKeys.ActivityKey &&
            ((RouteKeys.ActivityKey)signupkey.getRedirectKey()).getRedirectKey() instanceof RouteKeys.EditKey) {
            Event appEvent = new AnalyticsEvent(EventName.GuestPlotARouteAfterSignUp).toEvent(getContext());
            mAnalyticsService.sendEvent(appEvent);
        }
    }

    @Override
    public void displayUserNameAlreadyExistsError() {
        // Uses the message form of setError on the email field and moves focus there so the
        // message is visible at once.
        String error = getResources().getString(R.string.sign_up_email_already_in_use);

        mEmailEditText.requestFocus();
        mEmailEditText.setError(error);
    }

    @Override
    public void enableSignUpControls(boolean enable) {
        mFirstNameEditText.setEnabled(enable);
        mLastNameEditText.setEnabled(enable);
        mDisplayNameEditText.setEnabled(enable);
        mEmailEditText.setEnabled(enable);
        mPasswordEditText.setEnabled(enable);
        mRegisterButton.setEnabled(enable);
    }

    @Override
    public void initView() {
        //Set return button listeners
        mPasswordEditText.setOnKeyListener(mOnDoneKeyListener);

        // Only the first true case is replayed, in this priority order. For example, if both an
        // error message and sign-up progress were saved, only the error alert comes back.
        if (mIsDisplayLoginError) {
            displayLoginError();
        } else if (mDisplayedError != null) {
            displayError(mDisplayedError);
        } else if (mIsDisplaySignUpProgress) {
            displaySignUpProgress(true);
        } else if (mIsDisplayLoginProgress) {
            displayLoginProgress(true);
        } else if (mIsDisplaySignUpSuccess) {
            displaySignUpSuccess();
        }
    }

    @Override
    public void setEmailError(boolean emailError) {
        // setFieldError shows the validation state only when the field is not focused, so an error
        // found while the user is typing stays hidden until focus leaves.
        setFieldError(mEmailEditText, emailError);
    }

    @Override
    public void setFirstNameError(boolean firstNameError) {
        setFieldError(mFirstNameEditText, firstNameError);
    }

    @Override
    public void setLastNameError(boolean lastNameError) {
        setFieldError(mLastNameEditText, lastNameError);
    }

    @Override
    public void setPasswordError(boolean passwordError) {
        setFieldError(mPasswordEditText, passwordError);
    }

    @Override
    public void setSignUpButtonEnabled(boolean enabled) {
        mRegisterButton.setEnabled(enabled);
    }

    @Override
    public void onPause() {
        // Releases the subscription made in onResume before the fragment leaves the resumed state.
        mAlertService.unsubscribe();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Ends the presenter work that began with setView and init in onViewCreated, once the
        // views it calls are being torn down.
        mPresenter.shutdown();
        super.onDestroyView();
    }

    @Override
    public void shutdownView() {
    }

    /**
     * Clears field focus and closes the keyboard when Enter is released.
     */
    private final View.OnKeyListener mOnDoneKeyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acts only on Enter key-up. Returning false lets the event continue to the field's
            // default handling.
            if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                clearFieldFocus();
                KeyboardUtil.closeKeyboard(v);
            }

            return false;
        }
    };

    @OnClick(R.id.sign_up_register_button)
    protected void onRegisterClicked() {

        // Guards the click so nothing is submitted while enableSignUpControls or
        // setSignUpButtonEnabled has disabled the button.
        if (mRegisterButton.isEnabled()) {
            String firstName = mFirstNameEditText.getFormEntry();
            String lastName = mLastNameEditText.getFormEntry();
            String displayName = mDisplayNameEditText.getFormEntry();
            String email = mEmailEditText.getFormEntry();
            String pw = mPasswordEditText.getFormEntry();
            boolean subscribeToNewsletter = mSubscribeToNewsletterCheckbox.isChecked();

            mPresenter.signUp(firstName, lastName, displayName, email, pw, subscribeToNewsletter);
        }
    }

    @OnClick(R.id.sign_up_log_in)
    protected void onLogInClicked() {
        // Carries the current screen's redirect into the login key, so the pending destination
        // survives the switch to logging in.
        HelperKeys.RedirectKey redirectKey = (HelperKeys.RedirectKey) mNavigator.getScreen(this);
        mNavigator.setNewScreen(getContext(), new LaunchKeys.LoginKey(redirectKey.getRedirectKey()));
    }

    @OnClick(R.id.sign_up_whats_included)
    protected void onWhatsIncludedClicked() {
        mNavigator.setNewScreen(getContext(), new LaunchKeys.WhatsIncludedKey());

    }

    @OnClick(R.id.sign_up_premium_features)
    protected void onGoPremiumClicked() {
        mNavigator.setNewScreen(getContext(), new LaunchKeys.SubscribeKey());
    }

    @OnFocusChange(R.id.sign_up_email)
    protected void onEmailFieldFocusChanged(boolean hasFocus) {
        // Gaining focus clears that field's error; losing focus validates just that field. The
        // same pattern is used for each field below.
        if (hasFocus) {
            clearFieldError(mEmailEditText);
        } else {
            mPresenter.validateEmail(mEmailEditText.getFormEntry());
        }
    }

    @OnFocusChange(R.id.sign_up_first_name)
    protected void onFirstNameFieldFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            clearFieldError(mFirstNameEditText);
        } else {
            mPresenter.validateFirstName(mFirstNameEditText.getFormEntry());
        }
    }

    @OnFocusChange(R.id.sign_up_last_name)
    protected void onLastNameFieldFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            clearFieldError(mLastNameEditText);
        } else {
            mPresenter.validateLastName(mLastNameEditText.getFormEntry());
        }
    }

    @OnFocusChange(R.id.sign_up_password)
    protected void onPasswordFieldFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            clearFieldError(mPasswordEditText);
        } else {
            mPresenter.validatePassword(mPasswordEditText.getFormEntry());
        }
    }

    protected void onEmailTextChanged() {
        // After onResume, any text change revalidates the whole form through the presenter, not
        // just this field.
        if (mFinishAttach) {
            mPresenter.validateFields();
        }
    }

    protected void onFirstNameTextChanged() {
        if (mFinishAttach) {
            mPresenter.validateFields();
        }
    }

    protected void onLastNameTextChanged() {
        if (mFinishAttach) {
            mPresenter.validateFields();
        }
    }

    protected void onPasswordTextChanged() {
        if (mFinishAttach) {
            mPresenter.validateFields();
        }
    }

    @Override
    public String getFirstName() {
        // Read by the presenter; each getter returns the field's current form entry.
        return mFirstNameEditText.getFormEntry();
    }

    @Override
    public String getLastName() {
        return mLastNameEditText.getFormEntry();
    }

    @Override
    public String getEmail() {
        return mEmailEditText.getFormEntry();
    }

    @Override
    public String getPassword() {
        return mPasswordEditText.getFormEntry();
    }

    private void clearFields() {
        // Clears only the error and validation display; the typed text is kept.
        clearFieldError(mFirstNameEditText);
        clearFieldError(mLastNameEditText);
        clearFieldError(mDisplayNameEditText);
        clearFieldError(mEmailEditText);
        clearFieldError(mPasswordEditText);
    }

    private void clearFieldError(OsFormEditText osFormEditText) {
        osFormEditText.setError(false);
        osFormEditText.displayValidation(false);
    }

    private void clearFieldFocus() {
        mFirstNameEditText.clearFocus();
        mLastNameEditText.clearFocus();
        mDisplayNameEditText.clearFocus();
        mEmailEditText.clearFocus();
        mPasswordEditText.clearFocus();
    }

    private void displayProgress(boolean show, String progressMessage) {
        // Showing clears field errors and focus before raising the overlay. Hiding uses GONE and
        // leaves the form's visibility as it was.
        if (show) {
            clearFields();
            clearFieldFocus();
            mOsProgressOverlayWidget.setVisibility(View.VISIBLE);
            mOsProgressOverlayWidget.setProgressMessage(progressMessage);
        } else {
            mOsProgressOverlayWidget.setVisibility(View.GONE);
        }
    }

    private void displayError(String errorMessage) {
        String title = getResources().getString(R.string.registration_summary_dialog_error_title);
        displayError(title, errorMessage);
    }

    /**
     * Unlike the login error, this keeps the controls enabled, so the form can be used again after
     * the positive button shows the fields. The negative button leaves the screen instead.
     */
    private void displayError(String title, String errorMessage) {

        mDisplayedError = errorMessage;
        showFields(false);
        enableSignUpControls(true);
        Resources resources = getResources();
        mOsAlertOverlayWidget.setTitle(title);
        mOsAlertOverlayWidget.setMessage(errorMessage);
        mOsAlertOverlayWidget.setPositiveText(resources.getString(R.string.registration_summary_dialog_error_positive_button));
        mOsAlertOverlayWidget.setNegativeText(resources.getString(R.string.registration_summary_dialog_error_negative_button));
        mOsAlertOverlayWidget.setAlertOverlayCallback(new AlertOverlayCallback() {
            @Override
            public void onPositive() {
                mDisplayedError = null;
                mOsAlertOverlayWidget.setVisibility(View.GONE);
                showFields(true);
            }

            @Override
            public void onNegative() {
                mDisplayedError = null;

                // when redirecting to an import, finish the activity instead of going back
                HelperKeys.RedirectKey screen = (HelperKeys.RedirectKey)mNavigator.getScreen(getContext());
                Object route = screen.getRedirectKey();
                if (route instanceof RouteKeys.ImportKey) {
                    requireActivity().finish();
                } else {
                    mNavigator.goBack(getContext());
                }
            }
        });
        mOsAlertOverlayWidget.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayNewsletterSignUpError() {
        Toast.makeText(getContext(), R.string.sign_up_newsletter_error, Toast.LENGTH_LONG).show();
    }

    /**
     * Example: a focused field given true gets the error flag but no visible mark until it loses
     * focus and setFieldError runs again, or onFocusChange validates it.
     */
    private void setFieldError(OsFormEditText editText, boolean fieldError) {
        editText.setError(fieldError);
        if (!editText.hasFocus()) {
            editText.displayValidation(true);
        }
    }

    /**
     * Shows or hides the sign up form container.
     */
    private void showFields(boolean show) {
        // INVISIBLE keeps the form's layout space, so the overlay appears without the layout
        // shifting.
        int visibility = !show ? View.INVISIBLE : View.VISIBLE;
        mSignUpContainer.setVisibility(visibility);
    }

    /**
     * Accepts letters, space characters, '.', '_' and '-', and drops everything else from inserted
     * text. Returning null keeps the input unchanged; otherwise the filtered text replaces it.
     * Example: typing "O'Neil3" yields "ONeil".
     */
    private class NoNumberAndSpecialCharsInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Sized to the inserted range, which is the most the filtered text can hold.
            StringBuilder sb = new StringBuilder(end - start);
            boolean allCharsAllowed = true;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (isCharAllowed(c)) {
                    sb.append(c);
                } else {
                    allCharsAllowed = false;
                }
            }
            if (allCharsAllowed) {
                return null;
            } else {
                // Styled input keeps its spans on the filtered text; plain input returns the bare
                // builder.
                if (source instanceof Spanned) {
                    SpannableString sp = new SpannableString(sb);
                    TextUtils.copySpansFrom((Spanned) source, start, sb.length(), null, sp, 0);
                    return sp;
                } else {
                    return sb;
                }
            }
        }

        private boolean isCharAllowed(char c) {
            // isSpaceChar is true for Unicode space, line and paragraph separators, but not for
            // tabs or newline characters.
            return Character.isLetter(c) || Character.isSpaceChar(c) || isSpecialChar(c);
        }

        private boolean isSpecialChar(char c) {
            return c == '.' || c == '_' || c == '-';
        }
    }
}
