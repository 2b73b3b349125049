/*
 * Bundles the texts, optional icon and click callback for a subscription info block whose action
 * can be hidden.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.model

import androidx.annotation.StringRes

data class SubscriptionInfoDetails(
    val primaryText: PrimaryText,
    val secondaryText: Int,
    val actionName: Int,
    val icon: Int? = null,
    val actionVisible: Boolean = true,
    val action: () -> Unit
) {
    /**
     * Pairs a string resource with one optional format argument.
     */
    data class PrimaryText(
        @StringRes val stringRes: Int,
        val arg: Any? = null
    )
}
