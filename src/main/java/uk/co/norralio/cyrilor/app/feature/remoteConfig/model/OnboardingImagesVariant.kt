package uk.co.norralio.cyrilor.app.feature.remoteConfig.model

/**
 * Variant of the onboarding images, stored under its remote value.
 */
enum class OnboardingImagesVariant(val remoteValue: String) {
    CONTROL("control");

    companion object {
        /** An unknown or missing remote value gives the control variant. */
        fun fromRemote(remoteValue: String?): OnboardingImagesVariant =
            entries.firstOrNull { it.remoteValue == remoteValue } ?: CONTROL
    }
}
