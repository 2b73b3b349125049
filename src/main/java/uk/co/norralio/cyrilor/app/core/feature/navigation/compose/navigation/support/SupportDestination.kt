/*
 * Declares the support graph's serializable destinations as single objects. MapLegends also
 * carries the deep link that opens it from outside.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support

import androidx.navigation.navDeepLink
import kotlinx.serialization.Serializable

/** Destinations of the support graph, which starts at [Support]. */
sealed class SupportDestination {
    @Serializable
    data object Support : SupportDestination()

    @Serializable
    data object About : SupportDestination()

    @Serializable
    data object MapLegends : SupportDestination() {
        /**
         * Given to the legends destination when it is registered, so a matching uri opens that
         * screen.
         */
        val deepLinks =
            listOf(
                navDeepLink {
                    uriPattern = "app://uk.co.norralio.cyrilor/support/legends"
                },
            )
    }
}
