package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model

import androidx.annotation.StringRes

/**
 * One row of the upsell feature list, with its label as a string resource id.
 */
data class Feature(
    @StringRes val name: Int,
    // Corresponds to whether the feature is available to premium users or non-premium users
    val isPremium: Boolean
)
