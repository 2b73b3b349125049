package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support

import kotlinx.serialization.Serializable

/** Destinations of the support graph, which starts at [Support]. */
sealed class SupportDestination {
    @Serializable
    data object Support : SupportDestination()

    @Serializable
    data object About : SupportDestination()

    @Serializable
    data object MapLegends : SupportDestination()
}
