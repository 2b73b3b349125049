/*
 * Navigation options block that pops the back stack to popUpToId before navigating, keeping that
 * destination itself.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.navigation.NavOptionsBuilder

class NavigateToRoutes(
    private val popUpToId: Int,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(popUpToId)
    }
}
