package uk.co.norralio.cyrilor.app.feature.tracking.model

/**
 * A change of what the tracking session does: record an activity, follow a route.
 */
sealed interface TrackingModeAction {
    sealed interface Recording : TrackingModeAction {
        /** Record the session as an activity as well. */
        data object Enable : Recording
    }

    sealed interface Following : TrackingModeAction {
        /** Stop following the route. */
        data object Disable : Following
    }
}
