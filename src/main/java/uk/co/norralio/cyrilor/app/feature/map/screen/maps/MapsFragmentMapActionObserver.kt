/*
 * Moves the map camera in response to map actions. OpenMap fits the camera to the action's bounds
 * using the fragment's view. OpenMapWithZoom centres on the middle of those bounds at the action's
 * zoom. Both convert bounds through BoundsExtensions.toMapBounds, and both need the fragment to
 * have a map manager.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import uk.co.norralio.map.extension.MapManagerExtensions
import uk.co.norralio.map.extension.toCoordinates
import uk.co.norralio.cyrilor.app.feature.map.model.MapAction
import uk.co.norralio.cyrilor.app.feature.offline.util.extension.BoundsExtensions

class MapsFragmentMapActionObserver(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<MapAction, Any?> {

    override fun invoke(mapAction: MapAction) {
        val mapsFragment = receiver as MapsFragment
        if (mapAction is MapAction.OpenMap) {
            val mapManager = mapsFragment.mapManager
            // When the fragment has no map manager, the action is dropped, not kept for later.
            if (mapManager != null) {
                with(MapManagerExtensions) {
                    // requireView throws if the fragment has no view, so this path must only run
                    // while the view exists.
                    val view = mapsFragment.requireView()
                    mapManager.moveCameraToBounds(view, with(BoundsExtensions) { mapAction.bounds.toMapBounds() })
                }
            }
        } else if (mapAction is MapAction.OpenMapWithZoom) {
            val mapManager = mapsFragment.mapManager
            if (mapManager != null) {
                // Only the centre of the converted bounds is kept, so the bounds' extent has no
                // effect on this zoom.
                val center = with(BoundsExtensions) { mapAction.bounds.toMapBounds() }.center
                with(MapManagerExtensions) {
                    mapManager.moveCameraToCoordinatesWithZoom(center.toCoordinates(), mapAction.zoom)
                }
            }
        }
    }
}
