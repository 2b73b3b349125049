package uk.co.norralio.routesync.provider

import uk.co.norralio.routesync.model.GPXModel

/**
 * Keeps the GPX models being written, by route id, so that a read during a write gets the newest model.
 */
interface GpxDataProvider {
    operator fun get(id: String?): GPXModel?

    fun put(id: String, model: GPXModel)

    fun remove(id: String)
}
