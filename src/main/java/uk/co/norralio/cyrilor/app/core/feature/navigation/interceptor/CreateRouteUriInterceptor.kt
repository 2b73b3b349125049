package uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor

import android.net.Uri
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.model.core.characterictics.ActivityType

/**
 * A create-route link (app://.../routes/create, e.g. Home's "plan a route" card; an activity
 * query parameter names the route's activity) opens Create Route with an empty route.
 */
class CreateRouteUriInterceptor(
    private val inAppUriFactory: InAppUriFactory,
    private val mainActivityViewModel: MainActivityViewModel,
) : NavigationInterceptor {

    override fun intercept(uri: Uri): Boolean {
        if (!uri.isLinkTo(inAppUriFactory.createUri(InAppUriFactory.Screen.Routes.Create))) return false
        val key = CreateRouteScreenKey.Create(activityType = ActivityType.fromKey(uri.getQueryParameter("activity")))
        mainActivityViewModel.navigate(SingleRouteDestination.Create(key = key))
        return true
    }
}
