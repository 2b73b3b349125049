/*
 * Holds shared identifiers for route map objects: marker names with their MarkerId wrappers, a
 * marker size and the route layer's id and name.
 */
package uk.co.norralio.cyrilor.map.route

import pl.solnobex.maps.marker.annotation.MarkerId

object RouteConstants {

    object Marker {
        const val MARKER_SIZE = 1f
        const val START_MARKER_NAME = "route_start_marker"
        /**
         * Each marker id wraps its name constant, so the two always match.
         */
        val START_MARKER_ID = MarkerId(START_MARKER_NAME)
        const val FINISH_MARKER_NAME = "route_finish_marker"
        /**
         * END_MARKER_ID wraps the finish marker name.
         */
        val END_MARKER_ID = MarkerId(FINISH_MARKER_NAME)
        const val START_FINISH_MARKER_NAME = "route_start_finish_marker"
        val START_FINISH_MARKER_ID = MarkerId(START_FINISH_MARKER_NAME)
        const val MIDDLE_MARKER_NAME = "route_middle_marker"
        const val SELECTED_POINT_MARKER_NAME = "selected_point_marker_name"
        val SELECTED_POINT_MARKER_ID = MarkerId(SELECTED_POINT_MARKER_NAME)
    }

    /**
     * RouteManager.getLine passes ROUTE_LAYER_ID as the layerId of every route Line it builds.
     */
    object Style {
        @Suppress("SpellCheckingInspection")
        val ROUTE_LAYER_ID = -1777315877L
        const val ROUTE_LAYER_NAME = "route_layer"
    }
}
