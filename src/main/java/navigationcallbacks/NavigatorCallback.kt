package navigationcallbacks

import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.password.ResetPasswordDestination

/**
 * A reset-password step's callback over the navigator; [kind] picks it: 0, the link is sent: the
 * summary replaces the email step (back from it leaves the graph); 1, back.
 */
class NavigatorCallback(private val navigator: Navigator, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> navigator.navigate(ResetPasswordDestination.Summary) {
                isPopUpTo = true
                removePreviousDestinationOnPopBackStack = true
            }
            else -> navigator.navigateUp()
        }
    }
}
