package uk.co.norralio.cyrilor.offline.screen.mymaps.extension

import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationAreaCreator

/**
 * The home location's map among the given maps: the one made under the home location's name.
 */
fun findHomeLocation(maps: List<OfflineMap>): OfflineMap? =
    maps.firstOrNull { it.definition.mapName == HomeLocationAreaCreator.HOME_LOCATION_KEY }

/**
 * Whether the map is fully downloaded; no map counts as not downloaded.
 */
val OfflineMap?.isDownloaded: Boolean
    get() = this?.statistics?.status == DownloadStatus.DOWNLOADED
