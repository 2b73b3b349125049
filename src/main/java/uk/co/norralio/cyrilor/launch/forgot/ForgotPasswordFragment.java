/*
 * Shows a form for requesting a password-reset email, passes the typed email to the injected
 * presenter for checking and sending, and draws whatever state the presenter reports back. Five
 * boolean fields mirror what is on screen. Four of them, plus the typed email, go into the
 * saved-state Bundle and are read back in onViewCreated. presenter.init then calls
 * initView(boolean), which replays them onto the widgets. Injection must happen in onCreateView
 * before binding, and setView must run before init or validateEmail, since both call back into
 * this view. mFinishAttach stays false until the first onResume, so validation caused by restoring
 * text does not mark the field invalid too early.
 */
package uk.co.norralio.cyrilor.launch.forgot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import javax.inject.Inject;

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
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.launch.LaunchKeys;
import uk.co.norralio.cyrilor.util.KeyboardUtil;
import uk.co.norralio.cyrilor.widgets.OsButton;
import uk.co.norralio.cyrilor.widgets.OsFormEditText;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

/**
 * Fragment for request forgot password emails
 *
 */
public class ForgotPasswordFragment extends Fragment implements ForgotPasswordView {
    /**
     * Bundle key for the success-overlay flag; the class's simple name is used as a prefix so it
     * does not clash with other keys in the same Bundle.
     */
    private static final String STATE_FORGOT_SUCCESS_DISPLAY = ForgotPasswordFragment.class.getSimpleName() + "isSignUpProgressDisplay";
    private static final String EMAIL_ADDRESS_KEY = ForgotPasswordFragment.class.getSimpleName() + "EMAIL_ADDRESS";

    @Inject ForgotPasswordPresenter mPresenter;
    @Inject AlertService mAlertService;
    @Inject Navigator mNavigator;

    @BindView(R.id.forgot_password_submit) OsButton mSubmitButton;
    @BindView(R.id.forgot_password_user_email) OsFormEditText mEmailField;
    @BindView(R.id.forgot_password_overlay) OsAlertOverlayWidget mOverlay;
    @BindView(R.id.forgot_password_progress) OsProgressWidget mProgress;
    @BindView(R.id.forgot_password_toolbar) OsToolbar mToolbar;
    @BindView(R.id.forgot_password_sign_up) View mSignUpButton;

    /**
     * Each display or enable method updates its matching flag, so onSaveInstanceState always
     * records what is currently on screen.
     */
    private boolean mIsDisplayForgotError = false;
    private boolean mIsDisplayForgotProgress = false;
    private boolean mIdDisplayForgotSuccess = false;
    private boolean mIsEnableControls = true;
    /**
     * Set true in onResume and never cleared; it gates validation on text change and the invalid
     * styling in setEmailError.
     */
    private boolean mFinishAttach = false;

    @Override
    public View onCreateView(LayoutInflater l, ViewGroup c, Bundle s) {
        // Injection must come before onViewCreated, which uses mPresenter straight away; without
        // it mPresenter would still be null at setView.
        CyriLorApplication.getInstance(l.getContext())
                .getAppComponent()
                .inject(this);

        // inflate the layout and bind the annotated fields and handlers
        return FlowViewBinder.bindFragment(this, l, c, R.layout.forgot_password_view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before init and validateEmail below, because both call back into this view
        // through the presenter.
        mPresenter.setView(this);

        mToolbar.setTitle(R.string.forgot_password_label);

        if (savedInstanceState != null) {

            // A missing key falls back to the same value the field starts with: false for the
            // three display flags, true for controls enabled.
            mIsDisplayForgotError = savedInstanceState.getBoolean(SaveStateViewInterface.STATE_ERROR_DISPLAY, false);
            mIsDisplayForgotProgress = savedInstanceState.getBoolean(SaveStateViewInterface.STATE_OVERLAY_PROGRESS_DISPLAY, false);
            mIdDisplayForgotSuccess = savedInstanceState.getBoolean(STATE_FORGOT_SUCCESS_DISPLAY, false);
            mIsEnableControls = savedInstanceState.getBoolean(SaveStateViewInterface.STATE_CONTROLS_ENABLE, true);
            String emailAddress = savedInstanceState.getString(EMAIL_ADDRESS_KEY, "");
            // setText fires onFieldTextChanged, but mFinishAttach is still false here, so no
            // validation runs from it.
            mEmailField.setText(emailAddress);

        } else {

            // initialise analytics event
            Event event = new AnalyticsEvent(EventName.ForgotPassword).toEvent(getContext());
            // Sent only when there is no saved state, so recreating the fragment after a
            // configuration change does not report the screen a second time.
            mPresenter.sendAnalyticsEvent(event);

        }

        // init calls initView(boolean), which applies the flags restored above.
        mPresenter.init();

        // Sets the submit button's starting enabled state from the current entry; setEmailError
        // shows no invalid styling yet because mFinishAttach is still false.
        mPresenter.validateEmail(mEmailField.getFormEntry());
    }

    @Override
    public void onResume() {
        super.onResume();
        mFinishAttach = true;
    }

    @Override
    public void onDestroyView() {
        // Clearing the presenter's subscriptions means a reset request still running when the
        // view is destroyed delivers no callback to this view.
        mPresenter.shutdown();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(SaveStateViewInterface.STATE_ERROR_DISPLAY, mIsDisplayForgotError);
        outState.putBoolean(SaveStateViewInterface.STATE_OVERLAY_PROGRESS_DISPLAY, mIsDisplayForgotProgress);
        outState.putBoolean(STATE_FORGOT_SUCCESS_DISPLAY, mIdDisplayForgotSuccess);
        outState.putBoolean(SaveStateViewInterface.STATE_CONTROLS_ENABLE, mIsEnableControls);
        outState.putString(EMAIL_ADDRESS_KEY, mEmailField.getFormEntry());
    }

    @Override
    public void initView() {
        // nothing to do
    }

    /**
     * Initialise the view
     */
    @Override
    public void initView(boolean isLoggedIn) {
        // Set controls for logged in user
        mSignUpButton.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);

        displayForgotError(mIsDisplayForgotError);
        displayForgotProgress(mIsDisplayForgotProgress);
        enableControls(mIsEnableControls);

        if (mIdDisplayForgotSuccess) {
            displayForgotSuccess();
        }
    }

    @Override
    public void shutdownView() {
        // nothing to do
    }

    /**
     * Display any forgot password error
     *
     * @param visible The error visibility
     */
    @Override
    public void displayForgotError(boolean visible) {
        mIsDisplayForgotError = visible;

        // Title, message, button texts and callback are all reset here, because
        // displayForgotSuccess reuses the same overlay with its own values.
        if (visible) {
            mOverlay.setTitle(getResources().getString(R.string.forgot_password_error_title));
            mOverlay.setMessage(getResources().getString(R.string.forgot_password_error_subtitle));
            mOverlay.setPositiveText(getResources().getString(R.string.forgot_password_error_positive));
            mOverlay.setNegativeText(getResources().getString(R.string.forgot_password_error_negative));
            mOverlay.setAlertOverlayCallback(new AlertOverlayCallback() {
                @Override
                public void onPositive() {
                    // Dismissing the error re-enables the field and button, which resetPassword
                    // disabled, so the user can try again.
                    mIsDisplayForgotError = false;
                    displayForgotError(false);
                    enableControls(true);
                }

                @Override
                public void onNegative() {
                    // The flag is cleared before navigating back, so any state saved during the
                    // transition does not bring the error back.
                    mIsDisplayForgotError = false;
                    mNavigator.goBack(getContext());
                }
            });
            // Passes false here and true in displayForgotSuccess, so only the error overlay keeps
            // its negative choice.
            mOverlay.disableNegativeButton(false);
            mOverlay.setVisibility(View.VISIBLE);
        } else {
            // This also hides a success overlay if one is showing, since both use mOverlay.
            mOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayForgotProgress(boolean visible) {
        mIsDisplayForgotProgress = visible;
        int result = visible ? View.VISIBLE : View.GONE;
        mProgress.setVisibility(result);
    }

    @Override
    public void displayForgotSuccess() {
        // The flag is set before the overlay appears, so a save that happens while it is visible
        // restores it.
        mIdDisplayForgotSuccess = true;
        mOverlay.setTitle(getResources().getString(R.string.forgot_password_success_title));
        // The message includes the current entry; after a restore the entry has already been set
        // from the Bundle before init runs, so the same address appears.
        mOverlay.setMessage(getResources().getString(R.string.forgot_password_success_subtitle, mEmailField.getFormEntry()));
        mOverlay.setPositiveText(getResources().getString(R.string.forgot_password_success_positive));
        mOverlay.setAlertOverlayCallback(new AlertOverlayCallback() {
            @Override
            public void onPositive() {
                mIdDisplayForgotSuccess = false;

                // Reads the redirect target from the current screen key and passes it to the login
                // screen that replaces this one.
                HelperKeys.RedirectKey redirectKey = (HelperKeys.RedirectKey) mNavigator.getScreen(getContext());
                mNavigator.goBackAndAddScreens(getContext(), new LaunchKeys.LoginKey(redirectKey.getRedirectKey()));
            }

            @Override
            public void onNegative() {
                // Only the flag is cleared; the overlay's visibility is left as it is.
                mIdDisplayForgotSuccess = false;
            }
        });
        mOverlay.disableNegativeButton(true);
        mOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Display the network error, and hide the keyboard if visible
     */
    @Override
    public void displayNetworkError() {
        mAlertService.showAlert(AlertService.AlertType.NETWORK);
        // The submit button serves only as the anchor view for hiding the keyboard.
        KeyboardUtil.closeKeyboard(mSubmitButton);
    }

    @Override
    public void enableControls(boolean enabled) {
        mIsEnableControls = enabled;
        mEmailField.setEnabled(enabled);
        mSubmitButton.setEnabled(enabled);
    }

    /**
     * Set the email field's state
     *
     * @param error The error visibility
     */
    @Override
    public void setEmailError(boolean error) {
        mEmailField.setError(error);
        // The error flag is always applied, but the invalid look is shown only when the field is
        // not focused and the fragment has resumed, so it does not flash while the user is typing
        // or during setup.
        if (!mEmailField.hasFocus() && mFinishAttach) {
            // if error, text should be displayed as invalid
            mEmailField.displayValidation(true);
        }
    }

    /**
     * Update the state (enabled or disabled) of the
     * submit button
     */
    @Override
    public void updateSubmitEnabled() {
        // Submit simply follows the field's error flag, which validateEmail sets just before
        // calling this.
        boolean enabled = !mEmailField.hasError();
        mSubmitButton.setEnabled(enabled);
    }

    @OnClick(R.id.forgot_password_login)
    protected void onLoginClicked() {
        mNavigator.goBack(getContext());
    }

    @OnClick(R.id.forgot_password_sign_up)
    protected void onSignUpClicked() {
        HelperKeys.RedirectKey redirectKey = (HelperKeys.RedirectKey) mNavigator.getScreen(this);
        mNavigator.goBackAndAddScreens(getContext(), new LaunchKeys.SignupKey(redirectKey.getRedirectKey()));
    }

    @OnClick(R.id.forgot_password_submit)
    protected void onSubmitUsernameClicked() {
        // The presenter checks the address again, so an invalid entry only marks the field and
        // sends no request.
        mPresenter.resetPassword(mEmailField.getFormEntry());
    }

    @OnFocusChange(R.id.forgot_password_user_email)
    protected void onFieldFocusChanged(boolean hasFocus) {
        // Gaining focus clears any error and invalid styling, and leaving the field validates it
        // again, so the user sees no error while editing.
        if (hasFocus) {
            // remove validation and error state
            mEmailField.setError(false);
            mEmailField.displayValidation(false);
        } else {
            mPresenter.validateEmail(mEmailField.getFormEntry());
        }
    }

    @OnTextChanged(R.id.forgot_password_user_email)
    protected void onFieldTextChanged() {
        // Skipped until the first onResume, so text restored in onViewCreated does not trigger
        // validation.
        if (mFinishAttach) {
            mPresenter.validateEmail(mEmailField.getFormEntry());
        }

    }
}
