package uk.co.norralio.activities.model.activity

import uk.co.norralio.trail.core.model.map.Bounds

/**
 * An activity's summary without its track: what lists of activities load.
 */
data class ActivityMetadata(
    val localId: Long? = null,
    val serverId: String? = null,
    val characteristics: Characteristics = Characteristics(),
    val metadata: Metadata = Metadata(),
    val bounds: Bounds? = null,
    val hasGeometry: Boolean = true,
    val legacy: LegacyResponse? = null,
)
