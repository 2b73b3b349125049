package uk.co.norralio.cyrilor.app.feature.home.domain

import uk.co.norralio.cyrilor.app.feature.home.model.WhatsNewSectionState
import uk.co.norralio.cyrilor.app.feature.home.service.whatsnew.WhatsNewService
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.AppFeatureConfig
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfig
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.Feature

/**
 * The what's-new section: the configured banners that the user has not dismissed, each recorded
 * as shown (the first time) by [whatsNewService].
 */
class GetWhatsNewSectionUseCase(
    private val featureConfig: FeatureConfig,
    private val whatsNewService: WhatsNewService,
) {
    suspend fun execute(): WhatsNewSectionState {
        val banners = (featureConfig as AppFeatureConfig).features.getFeature(Feature.WhatsNew::class.java).banners.orEmpty()
            .filterNot { whatsNewService.wasDismissed(it.internalName) }
        banners.forEach { whatsNewService.markDisplayed(it.internalName) }
        return WhatsNewSectionState(banners)
    }
}
