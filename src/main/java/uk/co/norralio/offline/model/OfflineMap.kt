package uk.co.norralio.offline.model

import uk.co.norralio.model.map.Bounds

/** An offline map product the user holds (a paper map's area, or a smart map): its [id], its area and [metadata]. */
data class OfflineMap(val id: String, val bounds: Bounds, val metadata: OfflineMapMetadata)

/** What an offline map is: its [product] and, for a map of one scale, that [scale] (25000, 50000). */
data class OfflineMapMetadata(val product: OfflineMapProduct, val scale: Int? = null)

/** The product of an offline map; [typeCode] names the map type it shows (a MapType's value). */
data class OfflineMapProduct(val typeCode: String)
