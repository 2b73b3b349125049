package uk.co.norralio.cyrilor.app.feature.activities.screen.list.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The activities graph's start: the user's activities, opened on the activity [activityId] (a recording just saved). */
@Parcelize
data class MyActivitiesScreenKey(val activityId: Long) : Parcelable
