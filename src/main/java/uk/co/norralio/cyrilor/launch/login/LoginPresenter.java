/*
 * Drives the login screen: it checks the username and password, signs in, then sets up a device
 * session for the same user, and reports progress, success and failure to the view. The login runs
 * as one chain held in an RxJava 1 subscription set, and while that set is non-empty a login
 * counts as in progress, which is how hasCancelledLogin knows there is something to cancel. The
 * location permission request is kept apart in an RxJava 2 disposable set that shutdown clears.
 * Success events are converted by the view before being sent to analytics.
 */
package uk.co.norralio.cyrilor.launch.login;

import com.google.common.base.Preconditions;
import com.vanniktech.rxpermission.RxPermission;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.analytics.model.Event;
import uk.co.norralio.domain.interactor.LoginUseCase;
import uk.co.norralio.domain.model.Credential;
import uk.co.norralio.cyrilor.analytics.EventName;
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent;
import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.retrofit.RetrofitUtil;
import uk.co.norralio.cyrilor.secure.DeviceSessionUseCase;
import uk.co.norralio.cyrilor.util.StringValidator;
import uk.co.norralio.rx.subscribers.SimpleSubscriber;

@Singleton
public class LoginPresenter extends Presenter<LoginView> {

  private final LoginUseCase mLoginUseCase;
  private final DeviceSessionUseCase mDeviceSessionUseCase;
  /**
   * Minimum password length that passwordValid passes to StringValidator.isAtLeastChars.
   */
  private final int mMinPasswordChars;
  private final RxPermission mRxPermission;
  private final AnalyticsService mAnalyticsService;

  /**
   * Holds the running login chain; it is non-empty only from login() until that chain completes,
   * fails or is cancelled.
   */
  private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
  /**
   * Holds the location permission request; clearing it in shutdown stops a late result from
   * opening the home screen.
   */
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Inject public LoginPresenter(
      LoginUseCase luc,
      DeviceSessionUseCase dsuc,
      @Named("minimum_password_sign_in_characters") int passwordChars,
      RxPermission rxPermission,
      AnalyticsService analyticsService) {
    mLoginUseCase = Preconditions.checkNotNull(luc);
    mDeviceSessionUseCase = Preconditions.checkNotNull(dsuc);
    mRxPermission = Preconditions.checkNotNull(rxPermission);
    mAnalyticsService = Preconditions.checkNotNull(analyticsService);
    mMinPasswordChars = passwordChars;
  }

  @Override public void init() {
    mView.initView();
  }

  @Override public void shutdown() {
    mDisposables.clear();
    mView.shutdownView();

    super.shutdown();
  }

  /**
   * Cancels an in-flight login: if one is running, it unsubscribes, restores idle controls, hides
   * any error and returns true; otherwise it returns false and leaves the view untouched.
   */
  public boolean hasCancelledLogin() {
    if (mCompositeSubscription.hasSubscriptions()) {
      mCompositeSubscription.clear();
      mView.enableLoginControls(true);
      mView.displayLoginInProgress(false);
      mView.displayLoginError(false);
      return true;
    }
    return false;
  }

  public void login(String username, String password) {
    // Both checks run, but only the first failure is shown: an invalid username returns before any
    // password error is set.
    boolean isUsernameValid = usernameValid(username);
    boolean isPasswordValid = passwordValid(password);
    if (!isUsernameValid) {
      mView.setUsernameError(true);
      return;
    }
    if (!isPasswordValid) {
      mView.setPasswordError(true);
      return;
    }

    // Controls stay disabled while the request runs so a second login cannot start alongside it;
    // the error path and hasCancelledLogin enable them again.
    mView.displayLoginInProgress(true);
    mView.enableLoginControls(false);

    Credential credential = new Credential(username, password);
    // After signing in, set up the device session for the same user
    mCompositeSubscription.add(mLoginUseCase.execute(credential)
        .flatMap(v -> mDeviceSessionUseCase.execute(username))
        .subscribe(new SimpleSubscriber<Void>() {
          @Override public void onCompleted() {
            // Clearing here makes hasCancelledLogin return false once the chain has finished.
            mCompositeSubscription.clear();
            // Reached only after the device session step has also completed.
            sendAnalyticsEvent(mView.convertEvent(
                new AnalyticsEvent(EventName.SignInSuccessful)));
            mView.displayLoginSuccess();
          }

          @Override public void onError(Throwable e) {
            mCompositeSubscription.clear();
            Timber.e(e, "login error");
            mView.displayLoginInProgress(false);
            mView.enableLoginControls(true);
            // Network failures get their own message; every other failure, including a failed
            // device session step, shows the generic login error.
            if (RetrofitUtil.isNetworkError(e)) {
              mView.displayNetworkError();
            } else {
              mView.displayLoginError(true);
            }
          }
        }));
  }

  public void validatePassword(String password) {
    // An empty field is skipped, so a cleared input shows no new error; a null argument would
    // throw here, so callers must pass a string.
    if (password.isEmpty()) { return; }

    boolean isInvalid = !passwordValid(password);
    mView.setPasswordError(isInvalid);
    mView.updateLoginEnabled();
  }

  public void validateUsername(String username) {
    if (username.isEmpty()) { return; }

    boolean isInvalid = !usernameValid(username);
    mView.setUsernameError(isInvalid);
    mView.updateLoginEnabled();
  }

  /**
   * Valid only when the password is not null, empty or blank and is at least mMinPasswordChars
   * long as judged by StringValidator.
   */
  private boolean passwordValid(String password) {
    boolean isNullEmptyOrWhitespace = StringValidator.isNullOrWhitespace(password);
    boolean isPasswordLongEnough = StringValidator.isAtLeastChars(password, mMinPasswordChars);
    return !isNullEmptyOrWhitespace && isPasswordLongEnough;
  }

  /**
   * Valid only when the username is not blank and StringValidator accepts it as an email address.
   */
  private boolean usernameValid(String username) {
    boolean isNullEmptyOrWhitespace = StringValidator.isNullOrWhitespace(username);
    boolean isEmail = StringValidator.isEmailAddress(username);
    return !isNullEmptyOrWhitespace && isEmail;
  }

  /**
   * Opens the home screen once any permission result arrives, granted or denied; only an error
   * skips navigation, and it is just logged.
   */
  void requestPermissionsForHomeScreen() {
    mDisposables.add(
        mRxPermission
            .request("android.permission.ACCESS_FINE_LOCATION")
            .subscribe(
                permissionResult -> mView.openHomeScreen(),
                this::handlePermissionRequestError
            )
    );
  }

  private void handlePermissionRequestError(final Throwable throwable) {
    Timber.e(throwable, "requestPermissionsForHomeScreen()");
  }

  void sendAnalyticsEvent(Event event) {
    mAnalyticsService.sendEvent(event);
  }
}
