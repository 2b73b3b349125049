/*
 * Maps each navigation event to a single navigator call: going back, opening the tutorial
 * destination for a tab at a starting item, or opening support.
 */
package uk.co.norralio.cyrilor.app.feature.tips

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.tips.model.TipsNavigation

/** Turns the navigation events of [TipsViewModel] into calls on the [Navigator]. */
internal class TipsNavigationHandler(
    private val navigatorDelegate: Lazy<Navigator>
) {
    /**
     * The navigator comes from the Lazy delegate, so it is resolved on the first event rather than
     * when the handler is built, and every later branch reuses that same instance.
     */
    suspend operator fun invoke(navigation: TipsNavigation) {
        when (navigation) {
            is TipsNavigation.GoBack -> navigatorDelegate.value.navigateBack()
            is TipsNavigation.OpenTip -> navigatorDelegate.value.navigate(
                HomeDestination.Tutorial(navigation.tab, navigation.initial)
            )
            // Support is matched by equality against its one value rather than by type with is.
            TipsNavigation.Support -> navigatorDelegate.value.navigate(SupportDestination.Support)
        }
    }
}
