package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.annotation.DrawableRes

/** One step of the upsell's free-trial timeline: its title, the line under it and its icon. */
data class TimelineStep(
    val title: String,
    val subtitle: String,
    @DrawableRes val iconRes: Int,
)
