package pl.solnobex.maps.mapbox.layer

import com.mapbox.mapboxsdk.maps.Style

/**
 * Orders the wrapper's layers on the map by priority: a layer goes below every layer of a higher
 * priority that was positioned before it, and above those of the same or a lower one.
 */
class LayerManager(private val style: Style) {

    private val priorities = LinkedHashMap<String, Long>()

    fun positionLayer(layerId: String, priority: Long) {
        priorities.remove(layerId)
        val higherLayerId = priorities.entries
            .filter { it.value > priority }
            .minByOrNull { it.value }
            ?.key
        priorities[layerId] = priority

        if (higherLayerId == null) return
        val layer = style.getLayer(layerId) ?: return
        style.removeLayer(layer)
        style.addLayerBelow(layer, higherLayerId)
    }
}
