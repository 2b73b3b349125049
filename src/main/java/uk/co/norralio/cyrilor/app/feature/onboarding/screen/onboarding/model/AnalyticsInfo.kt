package uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R

/**
 * The content of an analytics consent screen: its logo and tint, title, description, and the
 * text and address of its privacy link.
 */
enum class AnalyticsInfo(
    @DrawableRes val iconRes: Int,
    @ColorRes val iconTint: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val button: Int,
    @StringRes val link: Int,
) {
    Google(
        R.drawable.ic_google_logo,
        R.color.contentColor,
        R.string.onboarding_analytics_google_title,
        R.string.onboarding_analytics_google_description,
        R.string.onboarding_analytics_google_button,
        R.string.onboarding_analytics_google_link,
    ),
    Mapbox(
        R.drawable.ic_mapbox_logo,
        R.color.contentColor,
        R.string.onboarding_analytics_mapbox_title,
        R.string.onboarding_analytics_mapbox_description,
        R.string.onboarding_analytics_mapbox_button,
        R.string.onboarding_analytics_mapbox_link,
    ),
}
