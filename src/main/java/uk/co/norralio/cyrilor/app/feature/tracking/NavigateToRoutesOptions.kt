/*
 * Pops the back stack to popUpToId, keeping that destination itself and saving the state of the
 * popped entries.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.navigation.NavOptionsBuilder

internal class NavigateToRoutesOptions(private val popUpToId: Int) :
    (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(popUpToId) {
            inclusive = false
            saveState = true
        }
    }
}
