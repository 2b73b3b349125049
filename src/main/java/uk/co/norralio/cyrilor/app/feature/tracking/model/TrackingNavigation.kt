package uk.co.norralio.cyrilor.app.feature.tracking.model

/**
 * Where the tracking screen goes next.
 */
sealed class TrackingNavigation {
    /** Leaves the tracking screen (the session was discarded or finished without saving). */
    data object Cancel : TrackingNavigation()

    /** The recorded activity was saved under [activityId]. */
    data class ActivitySummary(val activityId: Long) : TrackingNavigation()
}
