/*
 * Builds the navigation actions that lead away from subscription management. The private
 * constructor leaves the companion functions as the only way to use it.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.managment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.norralio.cyrilor.R

public class SubscriptionManagementFragmentDirections private constructor() {
    public companion object {
        /**
         * Each call returns a new ActionOnlyNavDirections that carries only the action id, so the
         * destination receives an empty argument bundle.
         */
        public fun navigateSubscriptionManagementToUpsell(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_subscription_management_to_Upsell)

        public fun navigateToSubscriptionCancelFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_subscriptionCancelFragment)
    }
}
