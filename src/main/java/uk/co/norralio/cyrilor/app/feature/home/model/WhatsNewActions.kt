package uk.co.norralio.cyrilor.app.feature.home.model

import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.WhatsNewBanner

/** What the what's-new section's banners do: dismissed, or their button tapped. */
interface WhatsNewActions {
    fun onBannerDismissed(banner: WhatsNewBanner)

    fun onBannerSelected(banner: WhatsNewBanner)
}
