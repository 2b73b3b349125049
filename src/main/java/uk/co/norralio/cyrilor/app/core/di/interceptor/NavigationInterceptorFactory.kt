package uk.co.norralio.cyrilor.app.core.di.interceptor

import android.net.Uri
import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.FindRouteUriInterceptor
import uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor.NavigationInterceptor
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.model.unit.Unit

/**
 * The main activity's link interceptors, each built for the activity's view model: [create] gives
 * the one interceptor that tries them in turn (create route, map download, then find routes, whose
 * filter is read in the user's unit).
 */
class NavigationInterceptorFactory(
    private val createRouteUriInterceptorFactory: CreateRouteUriInterceptorFactory,
    private val createRouteInterceptorFactory: CreateRouteInterceptorFactory,
    private val mapDownloadUriInterceptorFactory: MapDownloadUriInterceptorFactory,
    private val findRouteUriInterceptor: FindRouteUriInterceptor,
) {
    fun create(mainActivityViewModel: MainActivityViewModel, unit: () -> Unit): NavigationInterceptor {
        val interceptors = listOf(
            createRouteUriInterceptorFactory.create(mainActivityViewModel),
            mapDownloadUriInterceptorFactory.create(mainActivityViewModel),
        )
        return NavigationInterceptor { uri: Uri ->
            interceptors.any { it.intercept(uri) } ||
                findRouteUriInterceptor.intercept(uri, unit)?.also { mainActivityViewModel.navigate(it) } != null
        }
    }
}
