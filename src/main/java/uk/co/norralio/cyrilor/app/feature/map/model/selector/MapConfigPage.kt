package uk.co.norralio.cyrilor.app.feature.map.model.selector

/**
 * A page of the map selector: the maps (base maps, the user's downloaded areas, map collections) or the
 * overlays (the user's pins, networks, conditions), each a list of categories.
 */
sealed class MapConfigPage {
    abstract val categories: List<MapConfigCategory>

    data class Maps(override val categories: List<MapConfigCategory.MapsCategory>) : MapConfigPage()

    data class Overlays(override val categories: List<MapConfigCategory.OverlaysCategory>) : MapConfigPage()
}
