package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * Keeps track of the selected waypoint key; any other item clears the selection
 */
val TrackingFragment.WaypointKeySelector: (WaypointItem?) -> Unit
    get() = { item ->
        trackingViewModel.onWaypointSelected(item as? WaypointItem.Key)
    }
