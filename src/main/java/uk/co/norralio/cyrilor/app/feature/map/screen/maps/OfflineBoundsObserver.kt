/*
 * Hands the bounds of downloaded offline maps to the fragment's bounds manager, and does nothing
 * when that manager is null.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import pl.solnobex.maps.model.Bounds

internal class OfflineBoundsObserver(
    private val fragment: MapsFragment
) {
    operator fun invoke(value: List<Bounds>?) {
        fragment.offlineMapsBoundsManager?.onMapsDownloaded(value!!)
    }
}
