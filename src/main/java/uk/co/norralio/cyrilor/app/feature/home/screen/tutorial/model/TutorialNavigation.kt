/*
 * Lists the navigation outcomes the tutorial screen can request: closing, opening an upsell for
 * one benefit, or following a card's link.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.tutorial.model

import android.net.Uri
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit

sealed class TutorialNavigation {
    data object Close : TutorialNavigation()
    /**
     * redirectUri is optional and defaults to null.
     */
    data class UpsellScreen(
        val benefit: IndividualBenefit,
        val redirectUri: Uri? = null
    ) : TutorialNavigation()

    data class CardAction(val uri: Uri) : TutorialNavigation()
}
