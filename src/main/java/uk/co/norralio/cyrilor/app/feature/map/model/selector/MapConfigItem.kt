/*
 * Models each entry of the map selector as a sealed hierarchy covering map styles, pins, community
 * alerts, downloaded areas, overlays and US map collections. Each entry carries resource ids for
 * its title, description, optional source, cover and thumbnail, plus an id, an analytics name, a
 * blocked flag and an optional subscription benefit. Most fixed entries hard-code these values in
 * their super calls and take only the active and blocked state from the caller. The new flag is
 * the only mutable state: markSeen clears it, overlays pin it to false, and map collections start
 * with it set. The analytics marker interfaces decide which entries the extension properties
 * report.
 */
package uk.co.norralio.cyrilor.app.feature.map.model.selector

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.Benefit
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit

/**
 * Constructor values seed the shared properties, but every one is open, so a subclass that
 * redeclares a property supplies the value that callers actually read.
 */
sealed class MapConfigItem(
    open val id: String,
    open val title: Int,
    open val description: Int,
    open val source: Int?,
    open val cover: Int,
    open val thumbnail: Int,
    open val analyticsName: String,
    open val isBlocked: Boolean,
    open var isNew: Boolean,
    open val benefit: Benefit?,
    open val subItems: List<MapConfigSubItem> = emptyList()
) {
    /**
     * Not a constructor value: each concrete subclass declares it as its own data-class property,
     * so it takes part in equals and copy.
     */
    abstract val isActive: Boolean

    /**
     * Writes through the overridable isNew, so the effect depends on the subclass. MapOverlay's
     * setter discards the write, while in data classes that declare isNew in their constructor the
     * change also alters equals and hashCode.
     */
    open fun markSeen(): Unit = run {
        isNew = false
    }

    /**
     * Entry for a selectable map style. Unlike the fixed entries, every value comes from the
     * caller, including benefit and subItems.
     */
    data class MapTypeItem(
        override val id: String,
        override val title: Int,
        override val description: Int,
        override val source: Int?,
        override val cover: Int,
        override val thumbnail: Int,
        override val analyticsName: String,
        override val isActive: Boolean,
        override val isBlocked: Boolean,
        override var isNew: Boolean,
        override val benefit: Benefit?,
        override val subItems: List<MapConfigSubItem>,
    ) : MapConfigItem(
        id,
        title,
        description,
        source,
        cover,
        thumbnail,
        analyticsName,
        isBlocked,
        isNew,
        benefit,
        subItems
    ) {
        /**
         * Builds the item from a MapStyle. A null selector title falls back to
         * R.string.map_selector_invalid, and analyticsName is always the empty string. Here
         * isBlocked comes before isActive, but both are forwarded in the primary constructor's
         * order.
         */
        constructor(
            style: MapStyle,
            isBlocked: Boolean,
            isActive: Boolean,
            isNew: Boolean,
            benefit: Benefit?,
            subItems: List<MapConfigSubItem>,
        ) : this(
            style.id,
            style.selectorInfo.title ?: R.string.map_selector_invalid,
            style.selectorInfo.description,
            style.selectorInfo.source,
            style.selectorInfo.cover,
            style.selectorInfo.thumbnail,
            "",
            isActive,
            isBlocked,
            isNew,
            benefit,
            subItems
        )
    }

    /**
     * Fixed entry that is never blocked, never starts new and has no benefit; subItems is required
     * to be an ArrayList rather than any List.
     */
    data class Pins(
        override val subItems: ArrayList<MapConfigSubItem>,
        override val isActive: Boolean
    ) : MapConfigItem(
        "pins",
        R.string.map_selector_pins_title,
        R.string.map_selector_pins_description,
        null,
        R.drawable.map_selector_pins_cover,
        R.drawable.map_selector_pins_thumbnail,
        "pins",
        false,
        false,
        null
    ), AnalyticsOverlay {
        // Hashed and printed with isActive first, regardless of constructor order
        override fun hashCode(): Int = isActive.hashCode() * 31 + subItems.hashCode()

        /**
         * Equality stays the generated comparison of subItems and isActive. For example, isActive
         * = true with empty subItems hashes to 1231 * 31 + 1 = 38162.
         */
        override fun toString(): String = "Pins(isActive=$isActive, subItems=$subItems)"
    }

    /**
     * Fixed entry that is never blocked, never starts new and has no benefit; only isActive
     * varies, and active instances count toward activeOverlays.
     */
    data class CommunityAlerts(override val isActive: Boolean) : MapConfigItem(
        "community_alerts",
        R.string.map_selector_community_alerts_title,
        R.string.map_selector_community_alerts_description,
        null,
        R.drawable.map_selector_community_alerts_cover,
        R.drawable.map_selector_community_alerts_thumbnail,
        "community_alerts",
        false,
        false,
        null
    ), AnalyticsOverlay

    /**
     * Tied to the OfflineMaps benefit, with its blocked flag taken from the caller; as an
     * AnalyticsMapLayer it appears in activeMapLayers when active.
     */
    data class DownloadedAreas(override val isActive: Boolean, override val isBlocked: Boolean) :
        MapConfigItem(
            "downloaded_areas",
            R.string.map_selector_downloaded_areas_title,
            R.string.map_selector_downloaded_areas_description,
            null,
            R.drawable.map_selector_downloaded_areas_cover,
            R.drawable.map_selector_downloaded_areas_thumbnail,
            "downloaded_areas",
            isBlocked,
            false,
            IndividualBenefit.OfflineMaps
        ), AnalyticsMapLayer

    /**
     * Passes false for isNew and null for benefit to the parent, then overrides both properties so
     * that reads ignore those constructor values. isBlocked is a plain parameter here, and
     * isActive and overlay are left to subclasses.
     */
    sealed class MapOverlay(
        override val id: String,
        override val title: Int,
        override val description: Int,
        override val source: Int?,
        override val cover: Int,
        override val thumbnail: Int,
        override val analyticsName: String,
        isBlocked: Boolean
    ) : MapConfigItem(
        id,
        title,
        description,
        source,
        cover,
        thumbnail,
        analyticsName,
        isBlocked,
        false,
        null
    ) {
        /**
         * Each concrete overlay supplies its Overlay; MapOverlayItem also derives its id from the
         * overlay's name.
         */
        abstract val overlay: Overlay

        /**
         * Overlays carry no subscription benefit; MapOverlayItem narrows this to Nothing?, which
         * can only hold null.
         */
        override val benefit: Benefit?
            get() = null

        // Overlays are never flagged as new
        final override var isNew: Boolean
            get() = false
            set(_) {}

        /**
         * Generic overlay entry whose id is overlay.name. Unlike UKCycleNetwork, it implements
         * neither analytics interface, so activeOverlays and activeMapLayers skip it even when it
         * is active. subItems stays the parent's empty default.
         */
        data class MapOverlayItem(
            override val title: Int,
            override val description: Int,
            override val source: Int?,
            override val cover: Int,
            override val thumbnail: Int,
            override val analyticsName: String,
            override val isActive: Boolean,
            override val isBlocked: Boolean,
            override val benefit: Nothing? = null,
            override val overlay: Overlay
        ) : MapOverlay(
            overlay.name,
            title,
            description,
            source,
            cover,
            thumbnail,
            analyticsName,
            isBlocked
        )

        /**
         * Fixed overlay with hard-coded resources and a source string. The Overlay is still passed
         * in by the caller, and active instances are reported by activeOverlays.
         */
        data class UKCycleNetwork(
            override val isActive: Boolean,
            override val isBlocked: Boolean,
            override val overlay: Overlay
        ) : MapOverlay(
            "uk_cycle_network",
            R.string.map_selector_national_cycle_network_title,
            R.string.map_selector_national_cycle_network_description,
            R.string.map_selector_national_cycle_network_source,
            R.drawable.map_selector_ncn_cover,
            R.drawable.map_selector_ncn_thumbnail,
            "uk_cycle_network",
            isBlocked
        ),
            AnalyticsOverlay
    }

    /**
     * US map collections, unlocked by the topo maps benefit.
     */
    sealed class MapCollectionsItem(
        override val id: String,
        override val title: Int,
        override val description: Int,
        override val cover: Int,
        override val thumbnail: Int,
        override val source: Int?,
        override val analyticsName: String,
        isBlocked: Boolean,
        override val benefit: IndividualBenefit.TopoMaps,
        open val overlay: Overlay
    ) : MapConfigItem(
        id,
        title,
        description,
        source,
        cover,
        thumbnail,
        analyticsName,
        isBlocked,
        true,
        benefit
    ), AnalyticsMapLayer {

        /**
         * Redeclared as an always-empty list, so collection entries never expose sub-entries.
         */
        override val subItems: List<MapConfigSubItem> = emptyList()

        /**
         * Starts as new by default. Because isNew is a constructor property of this data class,
         * markSeen changes its equals and hashCode. The parent takes cover and thumbnail before
         * source, unlike MapConfigItem, and reorders them in its super call.
         */
        data class USNationalParks(
            override val isActive: Boolean,
            override val isBlocked: Boolean,
            override var isNew: Boolean = true,
        ) : MapCollectionsItem(
            "us_national_parks",
            R.string.map_selector_us_parks_title,
            R.string.map_selector_us_parks_description,
            R.drawable.map_selector_nps_cover,
            R.drawable.map_selector_nps_thumbnail,
            R.string.map_selector_us_parks_source,
            "us_national_parks",
            isBlocked,
            IndividualBenefit.TopoMaps,
            Overlay.USNationalParks
        )

        /**
         * Same shape as USNationalParks: TopoMaps benefit, isNew defaulting to true and no
         * sub-entries; only the resources, id and Overlay differ.
         */
        data class USFSTopo(
            override val isActive: Boolean,
            override val isBlocked: Boolean,
            override var isNew: Boolean = true,
        ) : MapCollectionsItem(
            "usfs_topo",
            R.string.map_selector_usfs_topo_title,
            R.string.map_selector_usfs_topo_description,
            R.drawable.map_selector_usfs_cover,
            R.drawable.map_selector_usfs_thumbnail,
            R.string.map_selector_usfs_topo_source,
            "usfs_topo",
            isBlocked,
            IndividualBenefit.TopoMaps,
            Overlay.USFSTopo
        )
    }
}
