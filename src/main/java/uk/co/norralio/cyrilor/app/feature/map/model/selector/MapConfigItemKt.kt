/*
 * Filters a selector list down to its active entries that implement each analytics interface,
 * keeping list order; an empty list or no match yields an empty list.
 */
package uk.co.norralio.cyrilor.app.feature.map.model.selector

val List<MapConfigItem>.activeOverlays: List<AnalyticsOverlay>
    get() {
        return filterIsInstance<AnalyticsOverlay>().filter { item ->
            item.isActive
        }
    }

val List<MapConfigItem>.activeMapLayers: List<AnalyticsMapLayer>
    get() {
        return filterIsInstance<AnalyticsMapLayer>().filter { item ->
            item.isActive
        }
    }
