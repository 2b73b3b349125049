package uk.co.norralio.cyrilor.app.feature.map.model

import uk.co.norralio.model.map.Bounds
import uk.co.norralio.offline.model.OfflineMap

/** The area of an offline map the user holds, as the maps screen outlines it. */
data class OfflineMapBounds(val id: String, val bounds: Bounds)

fun OfflineMap.toOfflineMapBounds(): OfflineMapBounds = OfflineMapBounds(id, bounds)
