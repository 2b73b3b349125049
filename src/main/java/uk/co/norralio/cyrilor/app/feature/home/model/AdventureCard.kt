package uk.co.norralio.cyrilor.app.feature.home.model

import android.net.Uri
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit

/**
 * As a data class, equality covers every field, uri included. buttonText falls back to the
 * "get started" string.
 */
data class AdventureCard(
    val title: Int,
    val description: Int,
    val icon: Int,
    val color: Int,
    val buttonText: Int = R.string.plan_adventure_get_started,
    val uri: Uri,
    val premiumBenefit: IndividualBenefit? = null,
    val showScreenAfterUpsell: Boolean = false,
)
