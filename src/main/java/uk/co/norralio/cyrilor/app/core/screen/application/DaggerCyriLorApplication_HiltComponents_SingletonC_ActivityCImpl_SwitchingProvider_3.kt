/*
 * Assembles a MapDownloadUriInterceptor from three inputs: an IsPremiumUserUseCase, an
 * InAppUriFactory and the MainActivityViewModel given to create. The held switching provider
 * supplies the AccountService through its activity component and the InAppUriFactory through its
 * singleton component.
 */
package uk.co.norralio.cyrilor.app.core.screen.application

import uk.co.norralio.cyrilor.app.core.di.interceptor.MapDownloadUriInterceptorFactory
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.MapDownloadUriInterceptor
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

internal class DaggerCyriLorApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_3(val switchingProvider: DaggerCyriLorApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider) : MapDownloadUriInterceptorFactory
        {
  // A new IsPremiumUserUseCase is built around the AccountService each time create runs, rather
  // than one being reused.
  override fun create(mainActivityViewModel: MainActivityViewModel): MapDownloadUriInterceptor =
      MapDownloadUriInterceptor(IsPremiumUserUseCase(switchingProvider.activityCImpl.singletonComponent.accountService
          .get() as AccountService), switchingProvider.singletonComponent.inAppUriFactoryProvider.get() as
          InAppUriFactory, mainActivityViewModel)
}
