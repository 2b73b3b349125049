package uk.co.norralio.cyrilor.app.feature.tracking.model

import uk.co.norralio.material.compose.chart.model.Entry

/**
 * What the user did on the tracking screen that the view model answers ([uk.co.norralio.cyrilor.app.feature.tracking.TrackingViewModel.onEvent]).
 */
sealed class TrackingViewEvent {
    /** The activity type was tapped: the activity-type picker opens. */
    data object ActivityType : TrackingViewEvent()

    /** Back: an active session is stopped, otherwise the screen closes. */
    data object Back : TrackingViewEvent()

    /** The statistics were tapped: they are shown expanded or back to their peek. */
    data object Expand : TrackingViewEvent()

    /** A point was picked on the followed route's elevation profile: it is marked on the route. */
    data class ElevationPoint(val entry: Entry) : TrackingViewEvent()

    /** Another route to follow is to be found (the map options' Change route). */
    data object ChangeRoute : TrackingViewEvent()

    /** A route to follow is to be found (the map options' Find route). */
    data object FindRoute : TrackingViewEvent()
}
