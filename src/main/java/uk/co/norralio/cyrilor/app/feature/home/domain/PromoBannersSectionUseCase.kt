/*
 * Reads the Banners feature from the feature configuration and returns it as the promo section
 * when enabled.
 */
package uk.co.norralio.cyrilor.app.feature.home.domain

import uk.co.norralio.cyrilor.app.feature.home.model.PromoBannersSectionState
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.AppFeatureConfig
import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.FeatureConfig
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.Feature
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.toDomain

/** The promo banners of the feature configuration: its banner while it is enabled, else none. */
class PromoBannersSectionUseCase(private val featureConfig: FeatureConfig) {
    suspend fun execute(): PromoBannersSectionState {
        // Requires the injected FeatureConfig to be an AppFeatureConfig, since the cast fails for
        // any other type.
        val banner = (featureConfig as AppFeatureConfig).features.getFeature(Feature.Banners::class.java).toDomain()
        // Holds at most one banner; a disabled banner gives an empty list.
        return PromoBannersSectionState(listOfNotNull(banner.takeIf { it.enabled }))
    }
}
