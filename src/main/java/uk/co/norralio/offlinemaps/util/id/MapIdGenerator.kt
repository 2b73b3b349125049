package uk.co.norralio.offlinemaps.util.id

import java.security.MessageDigest
import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.repository.database.converter.MapConverter

/**
 * Gives a map the same id on every device: a positive number taken from the hash of its definition.
 */
class MapIdGenerator {
    fun generate(key: String): Long =
        MessageDigest.getInstance("SHA-256").digest(key.toByteArray())
            .take(Long.SIZE_BYTES).fold(0L) { id, byte -> (id shl 8) or (byte.toLong() and 0xff) } and Long.MAX_VALUE

    fun generateMapId(definition: MapDefinition): Long = generate(MapConverter.toIdKey(MapConverter.toEntity(definition)))
}

object MapIdGeneratorInjector {
    fun get() = MapIdGenerator()
}
