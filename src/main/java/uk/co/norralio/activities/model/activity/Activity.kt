package uk.co.norralio.activities.model.activity

import uk.co.norralio.trail.core.model.Trail
import uk.co.norralio.trail.core.model.map.Bounds

/**
 * A recorded activity as it is stored, drafted and sent to the server: its summary and its track
 * segments. Every field has a default, so an activity can start from its segments or its
 * characteristics alone.
 */
data class Activity(
    val id: Long? = null,
    val serverId: String? = null,
    val characteristics: Characteristics = Characteristics(),
    val metadata: Metadata = Metadata(),
    val bounds: Bounds? = null,
    val hasGeometry: Boolean = true,
    val legacy: LegacyResponse? = null,
    val trackSegments: MutableList<TrackSegment> = mutableListOf(),
) : Trail
