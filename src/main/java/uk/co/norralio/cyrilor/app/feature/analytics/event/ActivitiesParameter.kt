package uk.co.norralio.cyrilor.app.feature.analytics.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.model.core.characterictics.ActivityType

/** The parameters of the activities' events. */
interface ActivitiesParameter : Parameter {
    /** The type of the activity an event is about. */
    @Parcelize
    data class ActivityTypeParameter(val activityType: ActivityType) : ActivitiesParameter, Parcelable {
        override fun params(): Map<AnalyticsParameterKey, Any?> = mapOf(AnalyticsParameterKey.RecordingActivityType to activityType.key)
    }
}
