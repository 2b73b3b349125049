/*
 * Implements the login screen that the login presenter drives. onCreateView injects the presenter,
 * alert service and navigator before binding the layout, because onViewCreated uses all of them at
 * once. Three flags (error shown, progress shown, controls enabled) track what is on screen:
 * onSaveInstanceState stores them, onViewCreated restores them, and initView reapplies them to the
 * widgets. Navigation reads the current screen key from the navigator and casts it to RedirectKey,
 * or to LoginKey, to decide where to go next. A Handler turns the red "failed" button back to
 * normal after a fixed delay, and shutdownView cancels anything still pending.
 */
package uk.co.norralio.cyrilor.launch.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import javax.inject.Inject;

import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.cyrilor.CyriLorApplication;
import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.analytics.AnalyticsEvent;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.ui.widgets.OsProgressWidget;
import uk.co.norralio.cyrilor.base.SaveStateViewInterface;
import uk.co.norralio.cyrilor.flow.BackHandler;
import uk.co.norralio.cyrilor.flow.FlowViewBinder;
import uk.co.norralio.cyrilor.flow.HelperKeys;
import uk.co.norralio.cyrilor.home.HomeKeys;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.information.InformationKeys;
import uk.co.norralio.cyrilor.launch.LaunchKeys;
import uk.co.norralio.cyrilor.util.KeyboardUtil;
import uk.co.norralio.cyrilor.widgets.OsFormEditText;
import uk.co.norralio.cyrilor.widgets.OsPasswordEditText;

public class LoginFragment extends Fragment implements LoginView, BackHandler {

    /**
     * Delay in milliseconds, as Handler.postDelayed expects, so the failed-login button stays red
     * for 3 seconds before mRunnable resets it.
     */
    private static final long FAILURE_BUTTON_SHOW_DURATION = 3000;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * fragment, so mRunnable runs on that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Posted by displayLoginError(true) to restore the normal button. Both displayLoginError and
     * shutdownView remove it from the handler.
     */
    private final Runnable mRunnable = () -> displayLoginError(false);

    /**
     * These stay null until the inject call in onCreateView runs.
     */
    @Inject
    LoginPresenter mPresenter;
    @Inject
    AlertService mAlertService;
    @Inject
    Navigator mNavigator;
    
    /**
     * LoginFragment_ViewBinding assigns these views and sets them back to null in unbind.
     */
    @BindView(R.id.login_btn_login)
    Button mLoginButton;
    @BindView(R.id.login_credentials_username)
    OsFormEditText mUsernameField;
    @BindView(R.id.login_credentials_password)
    OsPasswordEditText mPasswordField;
    @BindView(R.id.login_progress)
    OsProgressWidget mProgress;

    /**
     * These defaults match the fallbacks used when restoring from a Bundle, so a fresh screen and
     * one restored without these keys look the same.
     */
    private boolean mIsDisplayLoginError = false;
    private boolean mIsDisplayLoginInProgress = false;
    private boolean mIsEnableControls = true;

    /**
     * Text watchers are attached while the views are bound, before this flag turns true. Any
     * text-change callback before the end of onViewCreated is therefore ignored and does not
     * trigger validation.
     */
    private boolean mFinishAttach = false;

    /**
     * Acts only on the ENTER key's ACTION_UP event, so one press clears focus and closes the
     * keyboard once. Returning false leaves the event unconsumed, so the field's default handling
     * still runs.
     */
    private final View.OnKeyListener mOnDoneKeyListener = (v, keyCode, event) -> {

        // Just checks for done key press and closes keyboard if this is the case
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                clearFieldFocus();
                KeyboardUtil.closeKeyboard(v);
            }
        }

        return false;
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before binding and before onViewCreated, which calls mPresenter and
        // mAlertService right away.
        CyriLorApplication.getInstance(inflater.getContext()).getAppComponent().inject(this);

        return FlowViewBinder.bindFragment(this, inflater, container, R.layout.login_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter gets its view before the analytics event is sent and before init is
        // called.
        mPresenter.setView(this);

        // A non-null Bundle means the screen is being recreated: the saved flags are restored and
        // the "sign in displayed" event is not sent a second time.
        if (savedInstanceState != null) {
            mIsDisplayLoginInProgress = savedInstanceState.getBoolean(SaveStateViewInterface.STATE_OVERLAY_PROGRESS_DISPLAY, false);
            mIsDisplayLoginError = savedInstanceState.getBoolean(SaveStateViewInterface.STATE_ERROR_DISPLAY, false);
            mIsEnableControls = savedInstanceState.getBoolean(SaveStateViewInterface.STATE_CONTROLS_ENABLE, true);
        } else {
            // this is the first time the fragment has been created without any state
            Event displayEvent = new AnalyticsEvent(EventName.SignInDisplayed).toEvent(getContext());
            mPresenter.sendAnalyticsEvent(displayEvent);
        }

        // init runs only after the flags are restored, so any use of them from here on sees the
        // restored values.
        mPresenter.init();
        // Paired with mAlertService.unsubscribe in shutdownView.
        mAlertService.subscribe(requireActivity());
        // Set last so text-change validation begins only after setup is complete.
        mFinishAttach = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SaveStateViewInterface.STATE_OVERLAY_PROGRESS_DISPLAY, mIsDisplayLoginInProgress);
        outState.putBoolean(SaveStateViewInterface.STATE_ERROR_DISPLAY, mIsDisplayLoginError);
        outState.putBoolean(SaveStateViewInterface.STATE_CONTROLS_ENABLE, mIsEnableControls);
    }

    @Override
    public void onDestroyView() {
        mPresenter.shutdown();
        super.onDestroyView();
    }

    /**
     * The "failed" state schedules its own reset after FAILURE_BUTTON_SHOW_DURATION, which calls
     * this method again with false to restore the normal style and text.
     */
    @Override
    public void displayLoginError(boolean isDisplay) {
        mIsDisplayLoginError = isDisplay;
        FragmentActivity activity = requireActivity();
        if (isDisplay) {
            // reset the timer to display the error
            mHandler.removeCallbacksAndMessages(null);
            mLoginButton.setBackgroundResource(R.drawable.btn_primary_red_legacy);
            mLoginButton.setTextAppearance(activity, R.style.PrimaryButton_Red);
            mLoginButton.setText(R.string.login_button_failed);
            mHandler.postDelayed(mRunnable, FAILURE_BUTTON_SHOW_DURATION);
        } else {
            mLoginButton.setBackgroundResource(R.drawable.btn_primary_legacy);
            mLoginButton.setTextAppearance(activity, R.style.PrimaryButton);
            mLoginButton.setText(R.string.login_button);
        }
    }

    @Override
    public void displayLoginInProgress(boolean isDisplay) {
        // Starting progress clears both field errors and focus, so no stale validation shows under
        // the overlay.
        mIsDisplayLoginInProgress = isDisplay;
        if (isDisplay) {
            clearFieldError(mUsernameField);
            clearFieldError(mPasswordField);
            clearFieldFocus();
            mProgress.setVisibility(View.VISIBLE);
        } else {
            mProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayLoginSuccess() {
        // Both casts throw ClassCastException if the current screen key is not a LoginKey. When
        // the key asks for authorization, the user goes back to the previous screen. Otherwise the
        // history is replaced by Home followed by the key's redirect target.
        HelperKeys.RedirectKey screen = (HelperKeys.RedirectKey) mNavigator.getScreen(this);
        LaunchKeys.LoginKey loginKey = (LaunchKeys.LoginKey) screen;
        if (loginKey.requestAuthorization()) {
            mNavigator.goBack(requireContext());
        } else {
            Object redirectKey = screen.getRedirectKey();
            mNavigator.replaceHistory(getContext(), new HomeKeys.HomeKey(), redirectKey);
        }
    }

    @Override
    public void openHomeScreen() {
        mNavigator.replaceHistory(getContext(), new HomeKeys.HomeKey());
    }

    @Override
    public Event convertEvent(AnalyticsEvent analyticsEvent) {
        return analyticsEvent.toEvent(getContext());
    }

    @Override
    public void displayNetworkError() {
        mAlertService.showAlert(AlertService.AlertType.NETWORK);
        // The login button is only used as a view reference to close the keyboard from.
        KeyboardUtil.closeKeyboard(mLoginButton);
    }

    @Override
    public void enableLoginControls(boolean isEnable) {
        mIsEnableControls = isEnable;
        mUsernameField.setEnabled(isEnable);
        mPasswordField.setEnabled(isEnable);
        // INVISIBLE keeps the button's space in the layout, so the layout does not shift while
        // controls are disabled.
        mLoginButton.setVisibility(isEnable ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initView() {
        // Reapplies the restored flags. A restored error state calls displayLoginError(true),
        // which starts a fresh 3-second reset timer.
        enableLoginControls(mIsEnableControls);
        displayLoginError(mIsDisplayLoginError);
        displayLoginInProgress(mIsDisplayLoginInProgress);

        // Only the password field gets the done-key listener.
        mPasswordField.setOnKeyListener(mOnDoneKeyListener);
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves the back press to the caller when the presenter reports a
        // cancelled login. Otherwise the result comes from the navigator.
        if (mPresenter.hasCancelledLogin()) {
            return false;
        }
        return mNavigator.goBack(getContext());
    }

    @Override
    public void setPasswordError(boolean isError) {
        setFieldError(mPasswordField, isError);
    }

    @Override
    public void setUsernameError(boolean isError) {
        setFieldError(mUsernameField, isError);
    }

    @Override
    public void shutdownView() {
        displayLoginError(false);
        mAlertService.unsubscribe();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void updateLoginEnabled() {
        boolean isUsernameFormatError = mUsernameField.hasError();
        boolean isPasswordFormatError = mPasswordField.hasError();
        // The button is enabled only when neither field reports an error, for example after both
        // have passed validation.
        boolean isEnabled = !isUsernameFormatError && !isPasswordFormatError;
        mLoginButton.setEnabled(isEnabled);
    }

    @OnClick(R.id.login_forgot_password)
    protected void onForgotPasswordClicked() {
        HelperKeys.RedirectKey key = (HelperKeys.RedirectKey) mNavigator.getScreen(this);
        // The current screen's redirect key is passed on to the forgot-password screen.
        mNavigator.setNewScreen(getContext(), new LaunchKeys.ForgotPasswordKey(key.getRedirectKey()));
    }

    @OnClick(R.id.login_btn_login)
    protected void onLoginClicked() {
        mPresenter.login(mUsernameField.getFormEntry(), mPasswordField.getFormEntry());
    }

    @OnClick(R.id.login_root)
    protected void onRootViewClicked() {
        KeyboardUtil.closeKeyboard(mLoginButton);
    }

    @OnClick(R.id.login_go_free)
    protected void onGoFreeClicked() {
        HelperKeys.RedirectKey key = (HelperKeys.RedirectKey) mNavigator.getScreen(getContext());
        mNavigator.setNewScreen(getContext(), new LaunchKeys.SignupKey(key.getRedirectKey()));
    }

    @OnClick(R.id.login_go_premium)
    protected void onPremiumClicked() {
        // Unlike the free signup path, the premium signup key is built without a redirect key.
        mNavigator.setNewScreen(getContext(), new LaunchKeys.SignupKey());
    }

    @OnClick(R.id.login_terms)
    protected void onTermsAndConditionsClicked() {
        mNavigator.setNewScreen(getContext(), new InformationKeys.BrowserKey(R.string.about_cyrilor_terms_conditions));
    }

    @OnFocusChange(R.id.login_credentials_password)
    protected void onPasswordFieldFocusChange(boolean hasFocus) {
        // Gaining focus hides any error. Losing focus asks the presenter to validate what was
        // entered.
        if (hasFocus) {
            clearFieldError(mPasswordField);
        } else {
            mPresenter.validatePassword(mPasswordField.getFormEntry());
        }
    }

    @OnFocusChange(R.id.login_credentials_username)
    protected void onUsernameFocusChange(boolean hasFocus) {
        if (hasFocus) {
            clearFieldError(mUsernameField);
        } else {
            mPresenter.validateUsername(mUsernameField.getFormEntry());
        }
    }

    protected void onPasswordTextChanged() {
        // Ignores text changes that happen before onViewCreated finishes.
        if (mFinishAttach) {
            mPresenter.validatePassword(mPasswordField.getFormEntry());
        }
    }

    protected void onUsernameTextChanged() {
        if (mFinishAttach) {
            mPresenter.validateUsername(mUsernameField.getFormEntry());
        }
    }

    /**
     * Resets border to original colour and ensure no validation message is displayed
     * @param formEditText The form edit text for which you want to clear the error displays
     */
    private void clearFieldError(OsFormEditText formEditText) {
        formEditText.setError(false);
        formEditText.displayValidation(false);
    }

    /**
     * Clear focus from username and password fields
     */
    private void clearFieldFocus() {
        mUsernameField.clearFocus();
        mPasswordField.clearFocus();
    }

    /**
     * The validation message is shown only when the field does not have focus, so it does not
     * appear while the user is still in that field. The error state itself is always set.
     */
    private void setFieldError(OsFormEditText formEditText, boolean isError) {
        formEditText.setError(isError);
        if (!formEditText.hasFocus()) {
            formEditText.displayValidation(true);
        }
    }
}
