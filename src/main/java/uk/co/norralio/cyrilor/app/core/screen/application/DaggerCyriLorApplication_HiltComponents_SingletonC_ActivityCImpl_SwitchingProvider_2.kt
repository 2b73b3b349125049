/*
 * Creates a CreateRouteInterceptor that depends only on the MainActivityViewModel passed to
 * create, so this factory holds no provider and reads no component state.
 */
package uk.co.norralio.cyrilor.app.core.screen.application

import uk.co.norralio.cyrilor.app.core.di.interceptor.CreateRouteInterceptorFactory
import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.CreateRouteInterceptor
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

internal class DaggerCyriLorApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_2 : CreateRouteInterceptorFactory
        {
  override fun create(mainActivityViewModel: MainActivityViewModel): CreateRouteInterceptor =
      CreateRouteInterceptor(mainActivityViewModel)
}
