package uk.co.norralio.offlinemaps.downloader

import uk.co.norralio.offlinemaps.model.MapDefinition

/**
 * Downloads offline maps: the map [MapDefinition] describes is stored on this device, and its id in
 * the offline maps store is returned.
 */
interface MapDownloader {
    suspend fun download(mapDefinition: MapDefinition): Long
}
