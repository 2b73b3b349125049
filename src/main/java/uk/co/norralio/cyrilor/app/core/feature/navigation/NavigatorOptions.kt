package uk.co.norralio.cyrilor.app.core.feature.navigation

import androidx.navigation.NavOptionsBuilder
import uk.co.norralio.cyrilor.app.core.feature.animation.AnimationType

/**
 * How Navigator.navigate opens a destination: as a single top, restoring the saved state of its
 * graph, after popping up to a destination (by id, or the graph's start destination) with or
 * without saving the popped state, and any further NavOptionsBuilder options, applied last.
 */
class NavigatorOptions(options: NavigatorOptions.() -> Unit = {}) {
    var launchSingleTop: Boolean = false
    var restoreState: Boolean = false
    var popUpToId: Int? = null
    var popUpToStartDestination: Boolean = false
    var saveState: Boolean = false
    var inclusive: Boolean = false

    /** Pops up to the destination navigated from (the current one), so back skips what lay above it. */
    var isPopUpTo: Boolean = false

    /** With [isPopUpTo]: the destination navigated from is popped too (inclusive), so back does not return to it. */
    var removePreviousDestinationOnPopBackStack: Boolean = false

    /** Whether the destination asks the main screen to hide its bottom navigation (nothing reads it yet). */
    var hideBottomNavigation: Boolean = false

    /** Whether the destination asks the main screen to show its info banner (nothing reads it yet). */
    var showInfoBanner: Boolean = false

    /** How the destination comes in (sliding in from the side or up from the bottom); nothing reads it yet. */
    var animation: AnimationType? = null
    var extraOptions: (NavOptionsBuilder.() -> Unit)? = null

    init {
        options()
    }
}
