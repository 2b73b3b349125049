/*
 * Supplies SignUpPresenter instances to Dagger from five providers. get() reads the current value
 * from each provider and hands them to newInstance, which calls the package-private constructor.
 * create() only stores the providers, so nothing is resolved until get() runs. The minimum
 * password length arrives as an Integer and is unboxed on the way into newInstance.
 */
package uk.co.norralio.cyrilor.launch.signup;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.interactor.LoginUseCase;
import uk.co.norralio.domain.interactor.RegisterUseCase;
import uk.co.norralio.cyrilor.launch.signup.interactor.NewsletterSignUpUseCase;
import uk.co.norralio.cyrilor.secure.DeviceSessionUseCase;

public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<NewsletterSignUpUseCase> newsletterSignUpUseCaseProvider;

  private final Provider<DeviceSessionUseCase> deviceSessionUseCaseProvider;

  /**
   * Boxed Integer because Provider takes a reference type; a null from it would throw
   * NullPointerException when unboxed to int.
   */
  private final Provider<Integer> minPasswordCharsProvider;

  public SignUpPresenter_Factory(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<NewsletterSignUpUseCase> newsletterSignUpUseCaseProvider,
      Provider<DeviceSessionUseCase> deviceSessionUseCaseProvider,
      Provider<Integer> minPasswordCharsProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.newsletterSignUpUseCaseProvider = newsletterSignUpUseCaseProvider;
    this.deviceSessionUseCaseProvider = deviceSessionUseCaseProvider;
    this.minPasswordCharsProvider = minPasswordCharsProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Each provider is queried on every get(), so whether use cases are new or shared depends on
    // how those providers are scoped.
    return newInstance(
        loginUseCaseProvider.get(),
        registerUseCaseProvider.get(),
        newsletterSignUpUseCaseProvider.get(),
        deviceSessionUseCaseProvider.get(),
        minPasswordCharsProvider.get());
  }

  /**
   * Builds the factory without touching any provider.
   */
  public static SignUpPresenter_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<NewsletterSignUpUseCase> newsletterSignUpUseCaseProvider,
      Provider<DeviceSessionUseCase> deviceSessionUseCaseProvider,
      Provider<Integer> minPasswordCharsProvider) {
    return new SignUpPresenter_Factory(
        loginUseCaseProvider,
        registerUseCaseProvider,
        newsletterSignUpUseCaseProvider,
        deviceSessionUseCaseProvider,
        minPasswordCharsProvider);
  }

  /**
   * Builds a presenter directly from ready values, skipping the providers.
   */
  public static SignUpPresenter newInstance(
      LoginUseCase loginUseCase,
      RegisterUseCase registerUseCase,
      NewsletterSignUpUseCase newsletterSignUpUseCase,
      DeviceSessionUseCase deviceSessionUseCase,
      int minPasswordChars) {
    return new SignUpPresenter(
        loginUseCase,
        registerUseCase,
        newsletterSignUpUseCase,
        deviceSessionUseCase,
        minPasswordChars);
  }
}
