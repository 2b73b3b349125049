package uk.co.norralio.cyrilor.app.feature.offline.screen.download

import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle

/** The Download Map screen: the map style whose layer a download stores (the active one). */
data class DownloadMapViewState(val mapStyle: MapStyle)
