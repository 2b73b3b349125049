/*
 * Builds LoginPresenter instances for Dagger. It holds one Provider per constructor argument, and
 * on each get() it asks every provider for a value and passes those values to the constructor in
 * declared order. create wraps a set of providers in a new factory, and newInstance is the direct
 * construction path that get() delegates to.
 */
package uk.co.norralio.cyrilor.launch.login;

import com.vanniktech.rxpermission.RxPermission;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.LoginUseCase;
import uk.co.norralio.cyrilor.secure.DeviceSessionUseCase;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<DeviceSessionUseCase> deviceSessionUseCaseProvider;

  /**
   * Supplies the minimum password length; the Integer is unboxed into the int constructor
   * parameter, so a null value would throw a NullPointerException.
   */
  private final Provider<Integer> minPasswordCharsProvider;

  private final Provider<RxPermission> rxPermissionProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public LoginPresenter_Factory(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<DeviceSessionUseCase> deviceSessionUseCaseProvider,
      Provider<Integer> minPasswordCharsProvider,
      Provider<RxPermission> rxPermissionProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.deviceSessionUseCaseProvider = deviceSessionUseCaseProvider;
    this.minPasswordCharsProvider = minPasswordCharsProvider;
    this.rxPermissionProvider = rxPermissionProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Resolves all five providers on every call, so each call constructs a new LoginPresenter.
   */
  @Override
  public LoginPresenter get() {
    return newInstance(
        loginUseCaseProvider.get(),
        deviceSessionUseCaseProvider.get(),
        minPasswordCharsProvider.get(),
        rxPermissionProvider.get(),
        analyticsServiceProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<DeviceSessionUseCase> deviceSessionUseCaseProvider,
      Provider<Integer> minPasswordCharsProvider,
      Provider<RxPermission> rxPermissionProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new LoginPresenter_Factory(
        loginUseCaseProvider,
        deviceSessionUseCaseProvider,
        minPasswordCharsProvider,
        rxPermissionProvider,
        analyticsServiceProvider);
  }

  /**
   * Argument order must match the LoginPresenter constructor, which rejects null collaborators
   * through checkNotNull.
   */
  public static LoginPresenter newInstance(
      LoginUseCase luc,
      DeviceSessionUseCase dsuc,
      int passwordChars,
      RxPermission rxPermission,
      AnalyticsService analyticsService) {
    return new LoginPresenter(luc, dsuc, passwordChars, rxPermission, analyticsService);
  }
}
