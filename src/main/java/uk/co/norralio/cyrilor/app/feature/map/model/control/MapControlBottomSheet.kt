package uk.co.norralio.cyrilor.app.feature.map.model.control

/** The sheet a map control opens over the map. */
sealed class MapControlBottomSheet {
    /** The map and layer selector; a persistent one stays open beside the map. */
    data class Layers(val isPersistent: Boolean) : MapControlBottomSheet()

    object Legends : MapControlBottomSheet()

    object LocateMe : MapControlBottomSheet()
}
