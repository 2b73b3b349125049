package uk.co.norralio.cyrilor.app.feature.home.model

import android.net.Uri
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit

/**
 * As a data class, equality covers every field, uri included. buttonText falls back to one fixed
 * string resource.
 */
data class AdventureCard(
    val title: Int,
    val description: Int,
    val icon: Int,
    val color: Int,
    // string resource id
    val buttonText: Int = 2132018573,
    val uri: Uri,
    val premiumBenefit: IndividualBenefit? = null,
    val showScreenAfterUpsell: Boolean = false,
)
