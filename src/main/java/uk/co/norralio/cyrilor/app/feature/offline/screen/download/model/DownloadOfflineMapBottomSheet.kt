package uk.co.norralio.cyrilor.app.feature.offline.screen.download.model

import uk.co.norralio.offlinemaps.model.MapDefinition

/** The sheet Download Map shows over its map. */
sealed interface DownloadOfflineMapBottomSheet {
    /** Names and saves the map of [mapDefinition]. */
    data class Save(val mapDefinition: MapDefinition) : DownloadOfflineMapBottomSheet
}
