package uk.co.norralio.cyrilor.app.feature.saved.navigation

import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.maps.MapsKey

/** Where the Saved screen asks to go. */
sealed interface SavedNavigation {
    data object Idle : SavedNavigation
    data object Back : SavedNavigation
    data class GoPremiumScreen(val benefit: IndividualBenefit? = null) : SavedNavigation
    data object CreateRouteScreen : SavedNavigation
    data object DownloadMapScreen : SavedNavigation
    data object RedeemScreen : SavedNavigation
    /** Import the GPX file at [uri] (URI-encoded) as a new route. */
    data class ImportGpx(val uri: String) : SavedNavigation
    /** Let the user pick a GPX file. */
    data object FileChooser : SavedNavigation
}

/** Where the route pages of the Saved screen ask to go. */
sealed interface RoutesNavigation : SavedNavigation {
    /** The details of the local route [id]. */
    data class RouteDetailsScreen(val id: Long) : RoutesNavigation
    data object FindRoutesScreen : RoutesNavigation
}

/** Where the offline-map pages of the Saved screen ask to go. */
sealed interface OfflineMapsNavigation : SavedNavigation {
    /** The maps screen on the area [key] (an offline map's bounds). */
    data class OfflineMapScreen(val key: MapsKey) : OfflineMapsNavigation
    data class LocalRouteDetailsScreen(val id: Long) : OfflineMapsNavigation
    data class RemoteRouteDetailsScreen(val id: String) : OfflineMapsNavigation
}
