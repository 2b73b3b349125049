package uk.co.norralio.cyrilor.app.feature.tracking.model

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

import uk.co.norralio.model.activity.Activity

/**
 * The sheets the tracking screen opens over its content.
 */
sealed class TrackingBottomSheet {
    /** The activity-type picker of the recording. */
    data object ActivityTypeSelector : TrackingBottomSheet()

    /** Save the recording that was just stopped: [activity] with its statistics. */
    data class SaveActivity(val activity: Activity) : TrackingBottomSheet()

    /** The details of the followed route's key waypoint [waypointKey]. */
    data class WaypointDetails(val waypointKey: WaypointItem.Key) : TrackingBottomSheet()
}
