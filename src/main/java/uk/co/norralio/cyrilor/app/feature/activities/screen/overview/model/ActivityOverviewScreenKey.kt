package uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The activity (its local id [activityId]) an overview opens on, and where it was opened from ([mode]). */
@Parcelize
data class ActivityOverviewScreenKey(
    val activityId: Long,
    val mode: ActivityOverviewLaunchMode,
) : Parcelable
