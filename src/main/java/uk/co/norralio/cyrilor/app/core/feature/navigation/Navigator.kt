package uk.co.norralio.cyrilor.app.core.feature.navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

/**
 * Navigation of the main activity's screens: it drives the nav controller that MainScreen
 * registers on its host view (rememberNavigator finds it there).
 */
class Navigator(val navController: NavController) {

    /** Navigates to a destination or graph of the nav host (a @Serializable destination object). */
    fun navigate(route: Any, options: NavigatorOptions.() -> Unit = {}) {
        navController.navigate(route, navOptionsOf(NavigatorOptions(options)))
    }

    /** Navigates by an action of a fragment nav graph (the fragment-era screens' Directions). */
    fun navigate(navDirection: NavDirections, options: NavigatorOptions.() -> Unit = {}) {
        navController.navigate(navDirection, navOptionsOf(NavigatorOptions(options)))
    }

    /** Navigates to a destination or graph of a fragment nav graph by its id, with its [args]. */
    fun navigateToGraph(@IdRes graphId: Int, args: Bundle? = null, options: NavigatorOptions.() -> Unit = {}) {
        navController.navigate(graphId, args, navOptionsOf(NavigatorOptions(options)))
    }

    /** Navigates to a destination or graph of a fragment nav graph by its id. */
    fun navigate(@IdRes destinationId: Int, options: NavigatorOptions.() -> Unit = {}) = navigateToGraph(destinationId, null, options)

    /** Whether the app is about to open another app's screen (system settings); set by [prepareExternalNavigation], nothing reads it yet. */
    var isExternalNavigationPending: Boolean = false
        private set

    /** Called before another app's screen is started from a destination. */
    fun prepareExternalNavigation() {
        isExternalNavigationPending = true
    }

    /** Goes up from the current destination (back to the one that opened it). */
    fun navigateUp(): Boolean = navController.navigateUp()

    /** Opens the settings screen (the map screens' settings navigation). */
    fun navigateToSettings() = navigate(uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination.Settings)

    /** The entry of a destination or graph on the back stack (a graph's view models live in it); null when it is not on it. */
    fun getBackStackEntry(route: Any): NavBackStackEntry? = runCatching { navController.getBackStackEntry(route) }.getOrNull()

    private fun navOptionsOf(options: NavigatorOptions): NavOptions = navOptions {
        launchSingleTop = options.launchSingleTop
        restoreState = options.restoreState
        val popUpTo = options.popUpToId
            ?: if (options.popUpToStartDestination) navController.graph.findStartDestination().id else null
            ?: if (options.isPopUpTo) navController.currentDestination?.id else null
        popUpTo?.let { id ->
            popUpTo(id) {
                saveState = options.saveState
                inclusive = options.inclusive || options.removePreviousDestinationOnPopBackStack
            }
        }
        // last, so these can override anything set above
        options.extraOptions?.invoke(this)
    }
}
