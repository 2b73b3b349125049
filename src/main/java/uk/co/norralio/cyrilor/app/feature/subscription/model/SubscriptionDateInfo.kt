/*
 * Pairs a string-resource label with a date held as plain text.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.model

import androidx.annotation.StringRes

data class SubscriptionDateInfo(
    @StringRes val labelRes: Int,
    val date: String
)
