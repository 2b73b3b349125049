/*
 * Handles the forgot-password logic: it checks the email, runs the reset use case, and tells the
 * view what to show. validateEmail sets the view's error and submit states. resetPassword checks
 * the email again, shows progress and locks the controls, then subscribes. On completion it hides
 * progress and shows the success overlay; on error it shows the error overlay, plus a network
 * alert when the error is a network one. Subscriptions are gathered in one CompositeSubscription
 * that shutdown clears, so a request still running does not call back into a view that has been
 * torn down.
 */
package uk.co.norralio.cyrilor.launch.forgot;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.domain.interactor.ResetPasswordUseCase;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.retrofit.RetrofitUtil;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

/**
 * Presenter for request forgot password email
 *
 */
@Singleton
public class ForgotPasswordPresenter extends Presenter<ForgotPasswordView> {

    /**
     * clear() is used rather than unsubscribe(), so after shutdown the composite still accepts
     * requests made through later resetPassword calls.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private final AccountService mAccountService;
    private final ResetPasswordUseCase mResetPasswordUseCase;
    private final AnalyticsService mAnalyticsService;

    @Inject
    public ForgotPasswordPresenter(AccountService accountService, ResetPasswordUseCase resetPasswordUseCase, AnalyticsService analyticsService) {
        // A missing dependency fails here at construction, not later at its first use.
        mAccountService = Preconditions.checkNotNull(accountService);
        mResetPasswordUseCase = Preconditions.checkNotNull(resetPasswordUseCase);
        mAnalyticsService = Preconditions.checkNotNull(analyticsService);
    }

    @Override
    public void init() {
        boolean isLoggedIn = mAccountService.isLoggedIn();
        mView.initView(isLoggedIn);
    }

    @Override
    public void shutdown() {
        mCompositeSubscription.clear();
        super.shutdown();
    }

    /**
     * Validate the email is the correct format
     *
     * @param email The current email string
     */
    public void validateEmail(String email) {
        // Despite its name, isValid is true when emailValid returns false, and setEmailError
        // treats true as "show error".
        boolean isValid = !emailValid(email);
        mView.setEmailError(isValid);
        mView.updateSubmitEnabled();
    }

    /**
     * Make a forgot password request to update
     * forgot password email remotely.
     *
     * @param email the user entered email
     */
    public void resetPassword(String email) {
        // An invalid address marks the field and returns before any progress is shown or any
        // request is made.
        if (!emailValid(email)) {
            mView.setEmailError(true);
            return;
        }

        // Progress and locked controls are set before subscribing, so they are already in place if
        // the observable finishes at once.
        mView.displayForgotProgress(true);
        mView.enableControls(false);

        Observable<Void> observable = mResetPasswordUseCase.execute(email);

        mCompositeSubscription.add(
                observable.subscribe(new SimpleSubscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        // Progress is hidden before the success overlay, so both are never shown
                        // together.
                        mView.displayForgotProgress(false);
                        mView.displayForgotSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "forgot password error");
                        mView.displayForgotProgress(false);
                        mView.displayForgotError(true);

                        // The network alert is shown as well as the error overlay, not instead of
                        // it.
                        if (RetrofitUtil.isNetworkError(e)) {
                            mView.displayNetworkError();
                        }
                    }
                })
        );
    }

    /**
     * Check the email string valid
     *
     * @param email The email to check
     * @return valid or not
     */
    private boolean emailValid(String email) {
        boolean isNullOrWhitespace = StringValidator.isNullOrWhitespace(email);
        boolean isEmailValid = StringValidator.isEmailAddress(email);
        // Valid only if the string is not null or whitespace and also passes the email format
        // check.
        return !isNullOrWhitespace && isEmailValid;
    }

    public void sendAnalyticsEvent(Event event) {
        mAnalyticsService.sendEvent(event);
    }
}
