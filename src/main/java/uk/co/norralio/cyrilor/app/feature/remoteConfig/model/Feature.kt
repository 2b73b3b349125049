package uk.co.norralio.cyrilor.app.feature.remoteConfig.model

/**
 * The remotely configured features, each with the value FeatureConfigPreferences stores for it.
 */
sealed class Feature {
    data class InAppUpdates(val enabled: Boolean) : Feature()
    data class MinDistanceToGetDirectionInfo(val value: Long) : Feature()
    data class InAppReview(val enabled: Boolean) : Feature()
    data class OnboardingQuestionnaire(val enabled: Boolean) : Feature()
    data class SnapToPath(val minimalZoom: Double) : Feature()
    data class StandardStyle(val url: String) : Feature()
    data class InAppStandardStyleUpdate(val inAppMessageEvent: String?) : Feature()
    class MarketingAgreement : Feature()
    /** The home screen's remote banner: shown while [enabled], named [name], opening [link], with the image at [imageUrl]. */
    data class Banners(val enabled: Boolean = false, val name: String? = null, val link: String? = null, val imageUrl: String? = null) : Feature()
    data class DistanceTolerance(val distance: Double) : Feature()
    class MarketingOptInConfiguration : Feature()
    data class SocialLogin(val enabled: Boolean) : Feature()
    /** The what's-new banners to show on the home screen. */
    data class WhatsNew(val banners: List<WhatsNewBanner> = emptyList()) : Feature()
    data class ReversedUpsellOrder(val enabled: Boolean) : Feature()
    data class LoopRouteEnabled(val enabled: Boolean) : Feature()
    data class OnboardingUpsellScreen(val variant: OnboardingUpsellScreenVariant) : Feature()
    data class OnboardingImages(val variant: OnboardingImagesVariant) : Feature()
    data class ReportObstacle(val maximumDistance: Long) : Feature()
}
