package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint

internal class SelectedTrailPointHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<SelectedTrailPoint?, Unit> {

    /**
     * A null point skips onTrailPointSelected but is still passed to showDetails, so clearing a
     * selection also reaches the map manager.
     */
    override fun invoke(p1: SelectedTrailPoint?) {
        val fragment = receiver as RouteDetailsMapFragment
        if (p1 != null) {
            fragment.mapViewModel.onTrailPointSelected()
        }
        fragment.mapManager?.showDetails(p1)
    }
}
