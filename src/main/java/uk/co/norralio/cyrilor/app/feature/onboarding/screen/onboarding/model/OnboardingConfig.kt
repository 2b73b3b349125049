package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model

import uk.co.norralio.cyrilor.app.feature.remoteConfig.config.AppFeatureConfig
import uk.co.norralio.cyrilor.app.feature.remoteConfig.model.Feature

/** The remotely configured order of the onboarding steps. */
class OnboardingConfig(private val featureConfig: AppFeatureConfig) {

    /** True: the upsell comes before the login form; false: after the permission steps. */
    fun isReverseUpsellOrder(): Boolean =
        featureConfig.features.isEnabled(Feature.ReversedUpsellOrder::class.java)
}
