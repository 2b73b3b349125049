/*
 * Success action for adding a layer: it logs a debug line that differs only by whether mode is 0
 * (persistent) or any other value, then makes the same call on the node's h with e and g, skipping
 * it when h is null.
 */
package com.mapbox.maps.extension.compose.style.layers.internal

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.maps.MapboxLogger

class LayerAddedCallback(
    val node: LayerNode,
    val mode: Int,
) : Expected.Action<None> {
    override fun run(none: None) {
        val mode = this.mode
        when (mode) {
            0 -> {
                MapboxLogger.logD("LayerNode", "Added persistent layer: " + node.i)
                node.h?.e(node.e, node.g)
            }
            else -> {
                MapboxLogger.logD("LayerNode", "Added layer: " + node.i)
                node.h?.e(node.e, node.g)
            }
        }
    }
}
