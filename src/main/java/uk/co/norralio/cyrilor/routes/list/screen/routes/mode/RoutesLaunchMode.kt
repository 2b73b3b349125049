package uk.co.norralio.cyrilor.routes.list.screen.routes.mode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the routes list was opened: the user's own routes, or the routes a discovery found.
 */
sealed class RoutesLaunchMode : Parcelable {
    @Parcelize
    object Routes : RoutesLaunchMode()

    @Parcelize
    data class Discovery(val ids: List<Long>) : RoutesLaunchMode()
}

fun RoutesLaunchMode?.isRoutes() = this is RoutesLaunchMode.Routes

fun RoutesLaunchMode?.isDiscovery() = this is RoutesLaunchMode.Discovery
