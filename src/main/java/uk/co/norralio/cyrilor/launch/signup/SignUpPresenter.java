/*
 * Runs the sign-up screen: checks form input, registers a new account, optionally subscribes the
 * email to a newsletter after registration, and logs in an existing user. Results go back through
 * mView as SignUpView calls, which show or hide progress, enable controls and report errors. Every
 * Rx subscription goes into one CompositeSubscription, shared by sign-up, newsletter and login.
 * shutdown() tells the view to tear down and then clears that set, so callbacks still pending stop
 * reaching the view. Validation helpers are shared by the live per-field checks, the whole-form
 * check and login.
 */
package uk.co.norralio.cyrilor.launch.signup;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import uk.co.norralio.domain.interactor.LoginUseCase;
import uk.co.norralio.domain.interactor.RegisterUseCase;
import uk.co.norralio.domain.model.Credential;
import uk.co.norralio.domain.model.RegisterCredential;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.launch.signup.interactor.NewsletterSignUpUseCase;
import uk.co.norralio.cyrilor.retrofit.ApiError;
import uk.co.norralio.cyrilor.retrofit.RetrofitUtil;
import uk.co.norralio.cyrilor.secure.DeviceSessionUseCase;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

/**
 * With singleton scope the same instance and subscription set are reused within their component,
 * which is why shutdown() clears subscriptions instead of relying on a new presenter.
 */
@Singleton
public class SignUpPresenter extends Presenter<SignUpView> {

    /**
     * Collects every running request so shutdown() can cancel them together.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private final LoginUseCase mLoginUseCase;
    private final RegisterUseCase mRegisterUseCase;
    private final NewsletterSignUpUseCase mNewsletterSignUpUseCase;
    private final DeviceSessionUseCase mDeviceSessionUseCase;
    /**
     * Injected by name; passwordValid() passes this to StringValidator.isAtLeastChars as the
     * length bound.
     */
    private final int mMinPasswordChars;

    @Inject
    SignUpPresenter(LoginUseCase loginUseCase,
                    RegisterUseCase registerUseCase,
                    NewsletterSignUpUseCase newsletterSignUpUseCase,
                    DeviceSessionUseCase deviceSessionUseCase,
                    @Named("minimum_password_sign_up_characters") int minPasswordChars) {
        // Each use case is null-checked here, so a missing dependency fails at construction rather
        // than on first use.
        mLoginUseCase = Preconditions.checkNotNull(loginUseCase);
        mRegisterUseCase = Preconditions.checkNotNull(registerUseCase);
        mNewsletterSignUpUseCase = Preconditions.checkNotNull(newsletterSignUpUseCase);
        mDeviceSessionUseCase = Preconditions.checkNotNull(deviceSessionUseCase);
        mMinPasswordChars = minPasswordChars;
    }

    @Override public void init() {
        mView.initView();
    }

    @Override public void shutdown() {
        mView.shutdownView();
        // clear() cancels current subscriptions but leaves the set usable, so this singleton can
        // add new requests after a later init().
        mCompositeSubscription.clear();
        super.shutdown();
    }

    /**
     * Does not validate its arguments; it relies on the register button being enabled only after
     * validateFields() passes. Controls are disabled and progress shown up front, and both success
     * and error handlers undo that.
     */
    void signUp(String firstName, String lastName,
                String displayName, String email, final String password, final boolean subscribeToNewsletter) {
        mView.enableSignUpControls(false);
        mView.displaySignUpProgress(true);

        RegisterCredential registerCredential = new RegisterCredential(email, password, firstName, lastName, displayName);

        // Whatever the register call emits is replaced by true, since only completion or failure
        // is used below.
        Observable<Boolean> registerUserObservable = mRegisterUseCase.execute(registerCredential)
                .map(r -> true);

        mCompositeSubscription.add(
                registerUserObservable
                    .toCompletable()
                    .subscribe(() -> onSignUpCompleted(subscribeToNewsletter, email), this::onSignUpError));
    }

    private void onSignUpError(final Throwable e) {
        Timber.e(e, "sign up error");
        mView.displaySignUpProgress(false);
        mView.enableSignUpControls(true);

        // Network failures are checked first; otherwise an ApiError is only recognised when it is
        // the cause of the Throwable, not the Throwable itself.
        if (RetrofitUtil.isNetworkError(e)) {
            mView.displayNetworkError();
        } else if (e.getCause() instanceof ApiError) {
            ApiError error = (ApiError) e.getCause();
            // This one error code maps to the username-exists message; any other ApiError shows
            // its own message, or the generic error when that message is null.
            if (error.getCodeString().equals("UA-CU-102")) {
                mView.displayUserNameAlreadyExistsError();
                Timber.e(e, "username already exists");
            } else {
                String message = error.getMessage();
                if (message != null) {
                    mView.displaySignUpError(message);
                } else {
                    mView.displayGenericSignUpError();
                }
            }
        } else {
            mView.displayGenericSignUpError();
        }
    }

    /**
     * The newsletter request starts only after registration has succeeded, and its failure is
     * reported separately without undoing the sign-up.
     */
    private void onSignUpCompleted(boolean subscribeToNewsletter, String email) {
        mView.displaySignUpProgress(false);
        mView.enableSignUpControls(true);
        mView.displaySignUpSuccess();
        if (subscribeToNewsletter) {
            newsletterSignUp(email);
        }
    }

    private void newsletterSignUp(String email) {
        mCompositeSubscription.add(
                mNewsletterSignUpUseCase.execute(email)
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override public void onError(final Throwable e) {
                        Timber.d("Error signing up to a newsletter: " + e.getMessage());
                        mView.displayNewsletterSignUpError();
                    }

                    @Override public void onNext(final Boolean result) {
                        // A false result is reported the same way as an error.
                        if (!result) {
                            mView.displayNewsletterSignUpError();
                        }
                    }
                })
        );
    }

    /**
     * Checks email and password with the same rules as the sign-up form; if either fails, only the
     * login error is shown and no request is made.
     */
    public void login(String email, String password) {

        boolean emailValid = emailValid(email);
        boolean passwordValid = passwordValid(password);

        if (emailValid && passwordValid) {
            mView.displayLoginProgress(true);
            mView.enableSignUpControls(false);

            Credential credential = new Credential(email, password);

            mCompositeSubscription.add(mLoginUseCase.execute(credential)
                    .flatMap((username) -> mDeviceSessionUseCase.execute(email))
                    .subscribe(new SimpleSubscriber<Void>() {
                        @Override public void onCompleted() {
                            mView.displayLoginSuccess();
                        }

                        @Override public void onError(final Throwable e) {
                            Timber.e(e, "login error");
                            mView.displayLoginProgress(false);
                            mView.enableSignUpControls(false);
                            mView.displayLoginError();

                            // A network failure shows the network error in addition to the login
                            // error, not instead of it.
                            if (RetrofitUtil.isNetworkError(e)) {
                                mView.displayNetworkError();
                            }
                        }
                    }));
        } else {
            mView.displayLoginError();
        }
    }

    /**
     * Reads the current text from the view and enables the register button only when all four
     * checks pass; for example, valid names and email with a failing password leave it disabled.
     * The display name is not checked.
     */
    public void validateFields() {
        String firstName = mView.getFirstName();
        String lastName = mView.getLastName();
        String email = mView.getEmail();
        String password = mView.getPassword();

        boolean firstNameValid = nameValid(firstName);
        boolean lastNameValid = nameValid(lastName);
        boolean emailValid = emailValid(email);
        boolean passwordValid = passwordValid(password);

        boolean signUpFieldsValid = firstNameValid && lastNameValid && emailValid && passwordValid;

        mView.setSignUpButtonEnabled(signUpFieldsValid);
    }

    /**
     * The single-field checks only toggle that field's error state and never change the register
     * button.
     */
    public void validateFirstName(String firstName) {
        boolean firstNameValid = nameValid(firstName);
        mView.setFirstNameError(!firstNameValid);
    }

    public void validateLastName(String lastName) {
        boolean lastNameValid = nameValid(lastName);
        mView.setLastNameError(!lastNameValid);
    }

    public void validateEmail(String email) {
        boolean emailValid = emailValid(email);
        mView.setEmailError(!emailValid);
    }

    public void validatePassword(String password) {
        boolean passwordValid = passwordValid(password);
        mView.setPasswordError(!passwordValid);
    }

    private boolean nameValid(String name) {
        boolean nameValid = !StringValidator.isNullOrWhitespace(name);
        return nameValid;
    }

    /**
     * Both checks must pass; the whitespace check and the address-format check are separate
     * StringValidator calls.
     */
    private boolean emailValid(String email) {
        boolean notNullOrWhitespace = !StringValidator.isNullOrWhitespace(email);
        boolean emailAddress = StringValidator.isEmailAddress(email);
        return notNullOrWhitespace && emailAddress;
    }

    /**
     * Both checks must pass, with the length bound taken from mMinPasswordChars.
     */
    private boolean passwordValid(String password) {
        boolean notNullOrEmpty = !StringValidator.isNullOrEmpty(password);
        boolean atLeastChars = StringValidator.isAtLeastChars(password, mMinPasswordChars);
        return notNullOrEmpty && atLeastChars;
    }
}
