/*
 * Creates a CreateRouteUriInterceptor for a given MainActivityViewModel, pairing it with an
 * InAppUriFactory taken from the singleton component that the held switching provider exposes.
 */
package uk.co.norralio.cyrilor.app.core.screen.application

import uk.co.norralio.cyrilor.app.core.di.interceptor.CreateRouteUriInterceptorFactory
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.CreateRouteUriInterceptor
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

internal class DaggerCyriLorApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_1(val switchingProvider: DaggerCyriLorApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider) : CreateRouteUriInterceptorFactory
        {
  // Each call constructs a new interceptor; the factory comes from inAppUriFactoryProvider.get()
  // and is cast to InAppUriFactory.
  override fun create(mainActivityViewModel: MainActivityViewModel): CreateRouteUriInterceptor =
      CreateRouteUriInterceptor(switchingProvider.singletonComponent.inAppUriFactoryProvider.get() as InAppUriFactory,
          mainActivityViewModel)
}
