/*
 * Builds a CreateRouteInterceptor from a MainActivityViewModel passed in at each call; the
 * interface itself holds no state.
 */
package uk.co.norralio.cyrilor.app.core.di.interceptor;

import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.CreateRouteInterceptor;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;

public interface CreateRouteInterceptorFactory {
    CreateRouteInterceptor create(MainActivityViewModel mainViewModel);
}
