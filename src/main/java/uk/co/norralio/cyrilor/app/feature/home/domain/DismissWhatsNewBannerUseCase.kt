package uk.co.norralio.cyrilor.app.feature.home.domain

import uk.co.norralio.cyrilor.app.feature.home.service.whatsnew.WhatsNewService
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.WhatsNewBanner

/** Remembers [WhatsNewBanner]s that the user dismissed, so the section leaves them out from then on. */
class DismissWhatsNewBannerUseCase(private val whatsNewService: WhatsNewService) {
    suspend fun execute(banner: WhatsNewBanner) = whatsNewService.dismiss(banner.internalName)
}
