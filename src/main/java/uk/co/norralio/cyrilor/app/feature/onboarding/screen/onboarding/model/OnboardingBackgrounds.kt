package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model

import androidx.annotation.DrawableRes
import uk.co.norralio.cyrilor.R

/**
 * The background image of each onboarding step.
 */
data class OnboardingBackgrounds(
    @DrawableRes val homeBackgroundRes: Int = R.drawable.onboarding_background_home,
    @DrawableRes val welcomeBackgroundRes: Int = R.drawable.onboarding_background_welcome,
    @DrawableRes val locationBackgroundRes: Int = R.drawable.onboarding_background_location,
    @DrawableRes val notificationBackgroundRes: Int = R.drawable.onboarding_background_notification,
)
