/*
 * Keeps one mutable MapType entry for each basemap style and returns lists of these entries based
 * on a user's role and map entitlements. getMaps chooses the entries for the role and sets each
 * one's isAvailable flag. For registered users it also switches the leisure entry's style to the
 * 1:25k or 1:50k style, then makes the leisure auto entry available when a home location is set.
 * These writes change the shared entries, so each call alters what earlier returned lists show. It
 * also alters what getStyle and allowOfflineDownload find, because both look entries up by the
 * current style id.
 */
package uk.co.norralio.cyrilor.map.styles

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role
import uk.co.norralio.cyrilor.mapbox.style.OsStyle
import uk.co.norralio.cyrilor.mapchooser.model.MapChooserItemSize

/**
 * Only the standard, leisure, 25k and 50k styles are kept as properties, because getMaps and
 * getDefaultMap read them again. The other styles are only used to build their entries.
 */
class BasemapCatalog(
    private val standardLayer: OsStyle,
    aerialLayer: OsStyle,
    private val leisureLayer: OsStyle,
    private val leisure25kStyle: OsStyle,
    private val leisure50kStyle: OsStyle,
    nightLayer: OsStyle,
    greenspaceLayer: OsStyle,
    offroadRoutingStyle: OsStyle
) {

    /**
     * Each entry below is created once per catalog and reused by every getMaps call. isAvailable
     * stays false until getMaps sets it.
     */
    private val standardMap = MapType(
        style = standardLayer,
        imageResId = R.drawable.ic_basemap_chooser_zoom,
        titleResId = R.string.mapstack_item_title_standard,
        descriptionResId = R.string.mapstack_item_description_standard,
        offlineAvailable = false,
        size = MapChooserItemSize.REGULAR
    )

    private val offroadMap = MapType(
        style = offroadRoutingStyle,
        imageResId = R.drawable.ic_basemap_chooser_offroad_routing,
        titleResId = R.string.mapstack_item_title_offroad_routing,
        descriptionResId = R.string.mapstack_item_description_offroad_routing,
        offlineAvailable = false,
        size = MapChooserItemSize.REGULAR
    )

    private val leisureMap = MapType(
        style = leisureLayer,
        imageResId = R.drawable.ic_basemap_chooser_explorer,
        titleResId = R.string.mapstack_item_title_leisure,
        descriptionResId = R.string.mapstack_item_description_leisure,
        offlineAvailable = true,
        size = MapChooserItemSize.REGULAR
    )

    /**
     * The leisure auto, 25k and 50k entries have no image or title and use the SMALL size. They
     * also carry a mapTextResId, which the regular entries leave null.
     */
    private val leisureAutoMap = MapType(
        style = leisureLayer,
        imageResId = null,
        titleResId = null,
        descriptionResId = R.string.mapstack_item_description_leisure_auto,
        mapTextResId = R.string.mapstack_item_map_description_leisure_auto,
        offlineAvailable = true,
        size = MapChooserItemSize.SMALL
    )

    private val leisure25kMap = MapType(
        style = leisure25kStyle,
        imageResId = null,
        titleResId = null,
        descriptionResId = R.string.mapstack_item_description_leisure_25k,
        mapTextResId = R.string.mapstack_item_map_description_leisure_25k,
        offlineAvailable = true,
        size = MapChooserItemSize.SMALL
    )

    private val leisure50kMap = MapType(
        style = leisure50kStyle,
        imageResId = null,
        titleResId = null,
        descriptionResId = R.string.mapstack_item_description_leisure_50k,
        mapTextResId = R.string.mapstack_item_map_description_leisure_50k,
        offlineAvailable = true,
        size = MapChooserItemSize.SMALL
    )

    private val aerialMap = MapType(
        style = aerialLayer,
        imageResId = R.drawable.ic_basemap_chooser_satellite,
        titleResId = R.string.mapstack_item_title_aerial,
        descriptionResId = R.string.mapstack_item_description_aerial,
        offlineAvailable = true,
        size = MapChooserItemSize.REGULAR
    )

    private val greenspaceMap = MapType(
        style = greenspaceLayer,
        imageResId = R.drawable.ic_basemap_chooser_greenspaces,
        titleResId = R.string.mapstack_item_title_greenspaces,
        descriptionResId = R.string.mapstack_item_description_greenspaces,
        offlineAvailable = false,
        size = MapChooserItemSize.REGULAR
    )

    private val nightMap = MapType(
        style = nightLayer,
        imageResId = R.drawable.ic_basemap_chooser_night,
        titleResId = R.string.mapstack_item_title_night,
        descriptionResId = R.string.mapstack_item_description_night,
        offlineAvailable = false,
        size = MapChooserItemSize.REGULAR
    )

    /**
     * Gets the maps available for the given user role.
     *
     * @param userRole The user's role (guest, registered or subscriber).
     * @param hasHomeLocation True if the user has a home location set.
     * @param has25kMaps True if the user has access to 1:25k maps.
     * @param has50kMaps True if the user has access to 1:50k maps.
     * @return The maps available for the user.
     */
    fun getMaps(
        userRole: Role,
        hasHomeLocation: Boolean,
        has25kMaps: Boolean,
        has50kMaps: Boolean
    ): List<MapType> = when (userRole) {
        // A registered user with either scale gets all nine entries. A registered user with
        // neither scale gets six entries, without auto, 25k and 50k, and leisure is marked
        // unavailable.
        Role.REGISTERED -> when {
            // This branch and the has25kMaps branch build the same list. When both scales are
            // held, the 1:25k style is used for the leisure entry.
            has25kMaps && has50kMaps -> {
                listOf(
                    standardMap.apply { isAvailable = true },
                    offroadMap.apply { isAvailable = false },
                    leisureMap.apply {
                        // Assigning the style rewrites the shared entry, so it stays on the 1:25k
                        // style until a later call resets it. Until then findMap matches the
                        // leisure entry by that style's id.
                        style = leisure25kStyle
                        isAvailable = true
                    },
                    leisureAutoMap.apply { isAvailable = false },
                    leisure25kMap.apply { isAvailable = has25kMaps },
                    leisure50kMap.apply { isAvailable = has50kMaps },
                    aerialMap.apply { isAvailable = true },
                    greenspaceMap.apply { isAvailable = true },
                    nightMap.apply { isAvailable = false },
                )
            }

            has25kMaps -> {
                listOf(
                    standardMap.apply { isAvailable = true },
                    offroadMap.apply { isAvailable = false },
                    leisureMap.apply {
                        style = leisure25kStyle
                        isAvailable = true
                    },
                    leisureAutoMap.apply { isAvailable = false },
                    leisure25kMap.apply { isAvailable = has25kMaps },
                    leisure50kMap.apply { isAvailable = has50kMaps },
                    aerialMap.apply { isAvailable = true },
                    greenspaceMap.apply { isAvailable = true },
                    nightMap.apply { isAvailable = false },
                )
            }

            // This branch is only reached when has25kMaps is false. For example, has25kMaps=false
            // and has50kMaps=true puts leisure on the 1:50k style and marks 25k unavailable and
            // 50k available.
            has50kMaps -> {
                listOf(
                    standardMap.apply { isAvailable = true },
                    offroadMap.apply { isAvailable = false },
                    leisureMap.apply {
                        style = leisure50kStyle
                        isAvailable = true
                    },
                    leisureAutoMap.apply { isAvailable = false },
                    leisure25kMap.apply { isAvailable = has25kMaps },
                    leisure50kMap.apply { isAvailable = has50kMaps },
                    aerialMap.apply { isAvailable = true },
                    greenspaceMap.apply { isAvailable = true },
                    nightMap.apply { isAvailable = false },
                )
            }

            else -> {
                // Resetting the style to leisureLayer undoes any scale style left on the shared
                // leisure entry by an earlier call.
                listOf(
                    standardMap.apply { isAvailable = true },
                    offroadMap.apply { isAvailable = false },
                    leisureMap.apply {
                        style = leisureLayer
                        isAvailable = false
                    },
                    aerialMap.apply { isAvailable = true },
                    greenspaceMap.apply { isAvailable = true },
                    nightMap.apply { isAvailable = false }
                )
            }
        }

        // Subscribers get every entry, all marked available, with the leisure entry on its base
        // style.
        Role.SUBSCRIBER -> {
            val allMaps = listOf(
                standardMap,
                offroadMap,
                leisureMap,
                leisureAutoMap,
                leisure25kMap,
                leisure50kMap,
                aerialMap,
                greenspaceMap,
                nightMap
            )
            // This reset is needed because an earlier registered-user call may have left the
            // leisure entry on a scale style. allMaps holds the same object, so the change shows
            // in the list built above.
            leisureMap.style = leisureLayer
            allMaps.forEach { it.isAvailable = true }
            allMaps
        }

        // Guests see the same six entries as a registered user without scale maps.
        Role.GUEST -> listOf(
            standardMap.apply { isAvailable = true },
            offroadMap.apply { isAvailable = false },
            leisureMap.apply {
                style = leisureLayer
                isAvailable = false
            },
            aerialMap.apply { isAvailable = true },
            greenspaceMap.apply { isAvailable = true },
            nightMap.apply { isAvailable = false }
        )
    }.apply {
        // if the user has a home location set, make the "leisure auto" map available
        if (hasHomeLocation) {
            // The match is by reference, because MapType is a plain class. Only lists that contain
            // the leisure auto entry change. A registered user with a scale and a home location
            // gets it available even though the branch just set it false. Guests and registered
            // users without a scale have no such entry, so the home location has no effect for
            // them.
            firstOrNull { it == leisureAutoMap }?.isAvailable = true
        }
    }

    /**
     * Get the [OsStyle] for the given style id.
     *
     * @return The [OsStyle] or null if a [OsStyle] with the id does not exist.
     */
    fun getStyle(styleId: String?): OsStyle? =
        findMap(styleId)?.style

    /**
     * Get the default map style.
     */
    fun getDefaultMap(): OsStyle = standardLayer

    /**
     * A null or unknown id returns false. Otherwise the entry's fixed offlineAvailable value is
     * returned, which is true only for the leisure, leisure auto, 25k, 50k and aerial entries.
     */
    fun allowOfflineDownload(styleId: String?): Boolean = findMap(styleId)?.offlineAvailable ?: false

    /**
     * Returns true if the style id relates to the leisure or night maps
     */
    fun isHighContrastLayer(styleId: String): Boolean =
        listOf("leisure", "leisure_25k", "leisure_50k", "night").contains(styleId)

    /**
     * The order here decides which entry findMap returns when two share a style id. Leisure comes
     * before leisure auto, so it wins while both use leisureLayer. Once getMaps moves leisure to a
     * scale style, a lookup by leisureLayer's id returns the leisure auto entry instead.
     */
    private fun getAllMaps() = listOf(
        standardMap,
        offroadMap,
        leisureMap,
        leisureAutoMap,
        leisure25kMap,
        leisure50kMap,
        aerialMap,
        greenspaceMap,
        nightMap
    )

    /**
     * Returns the first entry whose current style id equals styleId, or null if none match. The
     * result depends on the leisure entry's style as last set by getMaps.
     */
    private fun findMap(styleId: String?): MapType? =
        getAllMaps().firstOrNull { it.style.id == styleId }

    /**
     * style and isAvailable are var so that getMaps can update them in place on the shared
     * instances. All other fields are fixed when the entry is created.
     */
    class MapType(
        var style: OsStyle,
        val imageResId: Int? = null,
        val titleResId: Int? = null,
        val descriptionResId: Int,
        val mapTextResId: Int? = null,
        val offlineAvailable: Boolean,
        val size: MapChooserItemSize,
        var isAvailable: Boolean = false
    )
}
