package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1
import uk.co.norralio.cyrilor.app.feature.map.manager.details.DetailsManager
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

internal class WaypointKeyHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<WaypointItem.Key?, Any?> {

    /**
     * A null key is forwarded to selectWaypoint unchanged; when the fragment has no detailsManager,
     * the call is skipped entirely.
     */
    override fun invoke(p1: WaypointItem.Key?) {
        val manager: DetailsManager? = (receiver as RouteDetailsMapFragment).detailsManager
        manager?.selectWaypoint(p1)
    }
}
