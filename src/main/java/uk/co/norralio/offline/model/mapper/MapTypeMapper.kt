package uk.co.norralio.offline.model.mapper

import uk.co.norralio.model.map.MapType

/** The map type a product's type code names, or null for a code of no map type. */
fun String.toMapType(): MapType? = MapType.entries.firstOrNull { it.value.equals(this, ignoreCase = true) }
