package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * The route whose map details open, and the waypoint selected when they open, if any.
 */
@Parcelize
data class RouteDetailsMapScreenKey(
    val route: Long,
    val startWaypoint: WaypointItem.Key? = null,
) : Parcelable
