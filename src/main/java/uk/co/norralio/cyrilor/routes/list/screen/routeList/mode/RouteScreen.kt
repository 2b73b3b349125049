/*
 * Defines the parcelable route-list screens and chooses which ones to show for a launch mode.
 * Discovery mode yields a single screen that carries its route ids, and any other mode yields the
 * own-routes and favourite-routes screens. Each screen supplies its title string resource and
 * builds its own list fragment from itself.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routeList.mode

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.routes.list.screen.routeList.RouteListFragment
import uk.co.norralio.cyrilor.routes.list.screen.routes.mode.RoutesLaunchMode

sealed class RouteScreen(@StringRes val stringRes: Int) : Parcelable {

    companion object {
        private val myRoutesScreens: List<RouteScreen>
            get() = listOf(MyRoutes, FavouriteRoutes)
        private fun getDiscoveryRoutesScreens(ids: List<Long>) = listOf(
            Discovered(ids)
        )
        fun getRouteScreens(launchMode: RoutesLaunchMode) =
            when (launchMode) {
                is RoutesLaunchMode.Discovery -> getDiscoveryRoutesScreens(launchMode.ids)
                else -> myRoutesScreens
            }
    }

    @Parcelize
    object MyRoutes : RouteScreen(R.string.routes_list_title)
    @Parcelize
    object FavouriteRoutes : RouteScreen(R.string.routes_favourite_list_title)
    @Parcelize
    data class Discovered(val ids: List<Long>) : RouteScreen(R.string.routes_discovered_list_title)

    /**
     * Builds a new fragment on every access, so each read gives a separate instance.
     */
    val fragment: RouteListFragment
        get() = RouteListFragment.newInstance(this)
}
