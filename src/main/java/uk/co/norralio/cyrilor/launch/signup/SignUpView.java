/*
 * Lists what SignUpPresenter needs from the screen: reading the form's current text, and showing
 * field errors, progress, control state and sign-up or login results.
 */
package uk.co.norralio.cyrilor.launch.signup;

import uk.co.norralio.cyrilor.base.BaseView;

public interface SignUpView extends BaseView {

    /**
     * The text getters are read by validateFields() each time the whole form is checked.
     */
    String getFirstName();

    String getLastName();

    String getPassword();

    String getEmail();

    /**
     * true shows the field's error and false clears it; the validate methods pass the negated
     * check result.
     */
    void setFirstNameError(boolean showError);

    void setLastNameError(boolean showError);

    void setEmailError(boolean showError);

    void setPasswordError(boolean showError);

    void setSignUpButtonEnabled(boolean enabled);

    void displaySignUpSuccess();

    /**
     * Separate from setSignUpButtonEnabled; the presenter calls this around requests and the other
     * after form checks.
     */
    void enableSignUpControls(boolean enable);

    void displaySignUpProgress(boolean on);

    void displayNewsletterSignUpError();

    void displaySignUpError(String reason);

    void displayGenericSignUpError();

    void displayLoginError();

    void displayLoginProgress(boolean on);

    void displayLoginSuccess();

    void displayUserNameAlreadyExistsError();
}
