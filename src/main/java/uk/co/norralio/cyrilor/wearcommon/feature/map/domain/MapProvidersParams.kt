/*
 * Groups the map providers with the visible map area and current zoom.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.map.domain

import uk.co.norralio.map.model.MapProvider
import uk.co.norralio.model.map.Bounds

data class MapProvidersParams(
    val providers: List<MapProvider>,
    val visibleArea: Bounds,
    val currentZoom: Double
)
