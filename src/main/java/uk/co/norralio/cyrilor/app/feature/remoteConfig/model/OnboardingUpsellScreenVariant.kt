package uk.co.norralio.cyrilor.app.feature.remoteConfig.model

/**
 * Variant of the onboarding upsell screen, stored under its remote value.
 */
enum class OnboardingUpsellScreenVariant(val remoteValue: String) {
    CONTROL("control");

    companion object {
        /** An unknown or missing remote value gives the control variant. */
        fun fromRemote(remoteValue: String?): OnboardingUpsellScreenVariant =
            entries.firstOrNull { it.remoteValue == remoteValue } ?: CONTROL
    }
}
