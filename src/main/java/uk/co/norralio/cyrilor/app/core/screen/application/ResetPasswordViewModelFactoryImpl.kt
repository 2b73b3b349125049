/*
 * Builds a ResetPasswordViewModel for a given reset destination. It combines that destination with
 * the view-model component's saved state handle and with services from the singleton component.
 * The two use cases and the password URL objects are constructed fresh on each call rather than
 * shared between view models.
 */
package uk.co.norralio.cyrilor.app.core.screen.application

import uk.co.norralio.cyrilor.app.core.di.CoroutineModule_ProvidesDispatchersIOFactory
import uk.co.norralio.cyrilor.app.core.feature.deeplink.DeepLinkHandlerImpl
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password.ResetPasswordDestination
import uk.co.norralio.cyrilor.app.core.screen.application.DaggerCyriLorApplication_HiltComponents_SingletonC.ViewModelCImpl
import uk.co.norralio.cyrilor.app.feature.onboarding.domain.ResetPasswordUseCase
import uk.co.norralio.cyrilor.app.feature.onboarding.domain.ValidateResetPasswordTokenUseCase
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.config.PasswordUrl
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.reset.ResetPasswordViewModel

internal class ResetPasswordViewModelFactoryImpl(
  val switchingProvider: ViewModelCImpl.SwitchingProvider,
) : ResetPasswordViewModel.ResetPasswordViewModelFactory {

  /**
   * PasswordUrl is constructed twice from the configuration provider, once for the view model and
   * once for the reset use case, so they hold separate instances. Both use cases get the account
   * service from its provider. The dispatchers come from calling the coroutine module's provider
   * function directly.
   */
  override fun create(reset: ResetPasswordDestination.Reset) = ResetPasswordViewModel(
    url = PasswordUrl(switchingProvider.viewModelImpl.singletonImpl.configurationProvider.get()),
    savedStateHandle = switchingProvider.viewModelImpl.savedStateHandle,
    reset = reset,
    validateUseCase = ValidateResetPasswordTokenUseCase(switchingProvider.viewModelImpl.singletonImpl.accountService.get()),
    resetPasswordUseCase = ResetPasswordUseCase(
      authenticationService = switchingProvider.viewModelImpl.singletonImpl.accountService.get(),
      url = PasswordUrl(switchingProvider.viewModelImpl.singletonImpl.configurationProvider.get()),
      deepLinkHandler = DeepLinkHandlerImpl(),
    ),
    dispatchers = CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(switchingProvider.singletonImpl.coroutineModule),
  )
}
