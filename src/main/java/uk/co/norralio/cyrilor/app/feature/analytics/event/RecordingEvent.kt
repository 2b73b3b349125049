package uk.co.norralio.cyrilor.app.feature.analytics.event

import kotlinx.parcelize.Parcelize

/** The events of recording an activity. */
sealed class RecordingEvent(name: String) : OsEvent(name) {
    /** A recording of [activityType] was discarded. */
    @Parcelize
    data class Discard(val activityType: ActivitiesParameter.ActivityTypeParameter) : RecordingEvent("recording_discard") {
        override fun params(): Map<AnalyticsParameterKey, Any?> = activityType.params()
    }
}
