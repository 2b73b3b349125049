package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import kotlinx.serialization.Serializable
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink

/**
 * Destinations of the home graph (Graph.Home), which starts at [Home].
 */
sealed class HomeDestination {

    /** The home tab; the premium welcome deep link opens it with [source] set to that link. */
    @Serializable
    data class Home(val source: String? = null) : HomeDestination() {
        companion object {
            val deepLinks: List<NavDeepLink> =
                listOf(navDeepLink<Home>(basePath = Deeplink.Home.PremiumWelcome.INSTANCE.uri))
        }
    }

    /** Routes opened last, reached from the home tab. */
    @Serializable
    data object LastOpenedRoutes : HomeDestination() {
        val deepLinks: List<NavDeepLink> = emptyList()
    }

    /** The social welcome sheet. */
    @Serializable
    data object Welcome : HomeDestination() {
        val deepLinks: List<NavDeepLink> =
            listOf(navDeepLink { uriPattern = Deeplink.Home.SocialWelcome.INSTANCE.uri })
    }
}
