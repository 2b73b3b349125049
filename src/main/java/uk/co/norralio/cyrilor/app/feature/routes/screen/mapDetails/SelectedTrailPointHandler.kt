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
    Function1<SelectedTrailPoint?, Any?> {

    /**
     * A point picked on the trail stops the map following the user; a null point is still passed
     * on, so clearing a selection also clears its mark on the map.
     */
    override fun invoke(p1: SelectedTrailPoint?) {
        val fragment = receiver as RouteDetailsMapFragment
        if (p1 != null) {
            fragment.mapControlViewModel.onExitLocateMe()
        }
        fragment.detailsManager?.selectPoint(p1)
    }
}
