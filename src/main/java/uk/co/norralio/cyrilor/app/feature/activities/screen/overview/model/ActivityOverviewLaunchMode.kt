package uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model

import kotlinx.serialization.Serializable

/** Where an activity's overview was opened from: the user's activities, or the save of a just recorded one. */
@Serializable
enum class ActivityOverviewLaunchMode {
    MyActivities,
    Save,
}
