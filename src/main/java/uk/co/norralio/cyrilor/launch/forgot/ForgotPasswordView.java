/*
 * Contract the presenter uses to drive the fragment's screen; a boolean argument means show or
 * enable when true.
 */
package uk.co.norralio.cyrilor.launch.forgot;

import uk.co.norralio.cyrilor.base.BaseView;

public interface ForgotPasswordView extends BaseView {
    void initView(boolean isLoggedIn);

    void displayForgotError(boolean visible);

    void displayForgotProgress(boolean visible);

    void displayForgotSuccess();

    void enableControls(boolean enabled);

    /**
     * true means the entry failed validation.
     */
    void setEmailError(boolean error);

    void updateSubmitEnabled();
}
