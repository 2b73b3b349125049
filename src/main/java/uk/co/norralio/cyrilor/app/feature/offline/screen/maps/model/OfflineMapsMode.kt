package uk.co.norralio.cyrilor.app.feature.offline.screen.maps.model

/** Which offline maps a Saved page lists: the maps downloaded on the device, or the paper maps' smart maps. */
enum class OfflineMapsMode {
    CustomMaps,
    SmartMaps,
}
