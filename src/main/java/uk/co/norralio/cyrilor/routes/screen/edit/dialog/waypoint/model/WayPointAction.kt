package uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.model

import uk.co.norralio.model.route.WayPoint

/**
 * What the waypoint dialog is asked to do next: nothing yet, show a waypoint, or edit or remove it.
 */
sealed class WayPointAction {
    object Initial : WayPointAction()

    data class Display(val wayPoint: WayPoint) : WayPointAction()

    data class Edit(val wayPoint: WayPoint) : WayPointAction()

    data class Remove(val wayPoint: WayPoint) : WayPointAction()
}
