/*
 * Sorts the map selector's config items into titled sections, each holding a string resource id
 * for its heading and the items it lists. Map sections and overlay sections are two sealed
 * branches. Map categories take their item list from the constructor, while each overlay category
 * wraps exactly one item in a single-element list. Because the hierarchy is sealed, a when over it
 * can cover every category without an else branch.
 */
package uk.co.norralio.cyrilor.app.feature.map.model.selector

import androidx.annotation.StringRes
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem.CommunityAlerts
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem.DownloadedAreas
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem.MapOverlay.UKCycleNetwork
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem.Pins

sealed class MapConfigCategory {
    @get:StringRes
    abstract val titleRes: Int
    abstract val items: List<MapConfigItem>

    sealed class MapsCategory(
        @StringRes override val titleRes: Int,
        open override val items: List<MapConfigItem>
    ) : MapConfigCategory() {
        // Always exposes a one-element list; data class equality and copy depend only on item,
        // since the title is fixed per subclass.
        data class MyMapsCategory(val item: DownloadedAreas) :
            MapsCategory(R.string.map_selector_category_my_maps, listOf(item))

        // The property is narrowed to ArrayList, and the same instance is handed to MapsCategory,
        // so later changes the caller makes to that list show up in items.
        data class BaseMapsCategory(override val items: ArrayList<MapConfigItem>) :
            MapsCategory(R.string.map_selector_category_basemaps_title, items)

        data class MapCollectionsCategory(override val items: ArrayList<MapConfigItem>) :
            MapsCategory(R.string.map_selector_category_map_collections, items)
    }

    /**
     * item is only a constructor parameter here; each subclass keeps its own typed item property.
     */
    sealed class OverlaysCategory(
        @StringRes override val titleRes: Int,
        item: MapConfigItem
    ) : MapConfigCategory() {
        /**
         * Built once at construction, so items always has exactly one entry for every overlay
         * category.
         */
        override val items: List<MapConfigItem> = listOf(item)

        /** Overlay category containing a single [Pins] item. */
        data class MyContentCategory(val item: Pins) :
            OverlaysCategory(R.string.map_selector_category_my_content, item)

        /** Overlay category containing a single [UKCycleNetwork] item. */
        data class NetworksCategory(val item: UKCycleNetwork) :
            OverlaysCategory(R.string.map_selector_category_networks, item)

        /** Overlay category containing a single [CommunityAlerts] item. */
        data class ConditionsCategory(val item: CommunityAlerts) :
            OverlaysCategory(R.string.map_selector_category_conditions, item)
    }
}
