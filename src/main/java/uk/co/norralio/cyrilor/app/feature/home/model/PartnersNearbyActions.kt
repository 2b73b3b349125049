package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.model.route.Provider

/** What a tap in the partners-nearby section does: [onPartnerClicked] with the tapped provider. */
interface PartnersNearbyActions {
    fun onPartnerClicked(provider: Provider)
}
