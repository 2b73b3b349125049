/*
 * Builds a CreateRouteUriInterceptor from the MainActivityViewModel passed to create, so each call
 * supplies its view model explicitly.
 */
package uk.co.norralio.cyrilor.app.core.di.interceptor;

import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.CreateRouteUriInterceptor;
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel;

public interface CreateRouteUriInterceptorFactory {
    CreateRouteUriInterceptor create(MainActivityViewModel mainViewModel);
}
