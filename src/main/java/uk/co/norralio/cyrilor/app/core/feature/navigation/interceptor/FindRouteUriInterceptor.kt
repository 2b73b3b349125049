package uk.co.norralio.cyrilor.app.core.feature.navigation.interceptor

import android.net.Uri
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.RoutesDestination
import uk.co.norralio.cyrilor.app.feature.map.deeplink.DeepLinkHelper
import uk.co.norralio.model.unit.Unit

/**
 * A find-routes link (app://.../routes/find?lat=..&activity=..&difficulty=.., also the older
 * /find-routes form once resolved) opens route discovery with the filter its parameters give,
 * read as the map's links are read (DeepLinkHelper); distances come in kilometres and the filter
 * holds them in the user's [Unit]. A link without parameters is left to the nav host, which opens
 * discovery with the user's own filter.
 */
class FindRouteUriInterceptor(private val inAppUriFactory: InAppUriFactory) {

    /** The route discovery destination with the link's filter, or null for a link that is not a find-routes link with a filter. */
    fun intercept(uri: Uri, unit: () -> Unit): RoutesDestination.Routes? {
        if (!uri.isLinkTo(inAppUriFactory.createUri(InAppUriFactory.Screen.Routes.Main)) || uri.query.isNullOrEmpty()) return null
        return RoutesDestination.Routes(searchFilter = DeepLinkHelper.parseDeepLink(uri.toString(), unit()).searchFilter)
    }
}
