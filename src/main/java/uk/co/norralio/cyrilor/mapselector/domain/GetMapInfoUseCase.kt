/*
 * Builds the map selector's list of main map types and overlay layers, marking each as restricted
 * or active. It first checks whether the saved camera position lies inside the UK or Northern
 * Ireland bounds. Outside both, the same data is built but sub-items and overlays are stripped.
 * Which styles are available depends on the account role, the login state and which smart map
 * layer types are loaded. Leisure scales are collapsed into one group entry whose sub-items list
 * the available scales, and active flags come from ActiveStyleProvider.
 */
package uk.co.norralio.cyrilor.mapselector.domain

import javax.inject.Inject

import kotlinx.coroutines.withContext

import kotlin.coroutines.coroutineContext

import uk.co.norralio.mappreferences.camera.CameraPreferences
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role
import uk.co.norralio.cyrilor.di.annotation.MapStylesQualifiers
import uk.co.norralio.cyrilor.domain.UseCase
import uk.co.norralio.cyrilor.map.config.MapStyleConfiguration
import uk.co.norralio.cyrilor.map.config.bounds.BoundsRepositoryExtensions.containsCoordinates
import uk.co.norralio.cyrilor.map.config.country.NorthernIreland
import uk.co.norralio.cyrilor.map.config.country.UK
import uk.co.norralio.cyrilor.map.config.style.Leisure
import uk.co.norralio.cyrilor.map.config.style.Leisure25k
import uk.co.norralio.cyrilor.map.config.style.Leisure50k
import uk.co.norralio.cyrilor.map.config.style.MapStyle
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.mapselector.model.MapInfo
import uk.co.norralio.cyrilor.mapselector.model.MapItemOverlay
import uk.co.norralio.cyrilor.mapselector.model.MapItemType
import uk.co.norralio.cyrilor.mapselector.model.SubItem
import uk.co.norralio.cyrilor.offline.loader.SmartMapsLoader

class GetMapInfoUseCase @Inject constructor(
    private val cameraPreferences: CameraPreferences,
    private val configuration: MapStyleConfiguration,
    private val accountService: AccountService,
    private val activeStyleProvider: ActiveStyleProvider,
    private val smartMapsLoader: SmartMapsLoader,
    @MapStylesQualifiers.LeisureGroupStyle
    private val leisureGroup: MapStyle,
    @MapStylesQualifiers.Leisure25kStyle
    private val leisure25k: MapStyle,
    @MapStylesQualifiers.Leisure50kStyle
    private val leisure50k: MapStyle
) : UseCase<MapInfo> {

    /**
     * A missing camera position makes both bounds checks false, so the default data is returned.
     */
    override suspend fun execute(): MapInfo =
        if (!inUK() && !inNI()) {
            getDefaultData()
        } else {
            getUkData()
        }

    /**
     * The checks run in order, so a subscriber gets subscriber styles whatever smart maps are
     * loaded. A logged-in user with only EXPLORER smart maps gets registerStyles + leisure25k +
     * leisureGroup. The guest branch adds no leisure entries, so leisure is restricted unless
     * guestStyles already contains it.
     */
    private suspend fun getDefaultMapItems(): List<MapStyle> {
        val isSubscriber = accountService.isRoleOf(Role.SUBSCRIBER)
        val isLoggedIn = accountService.isLoggedIn()
        // Both smart map checks are evaluated before the when, so they run even for subscribers,
        // and each loads the smart maps separately.
        val hasExplorerSmartmaps = hasExplorerSmartMaps()
        val hasLandrangerSmartmaps = hasLandrangerSmartMaps()

        return when {
            isSubscriber -> {
                configuration.subscriberStyles + leisureGroup
            }
            isLoggedIn && hasExplorerSmartmaps && hasLandrangerSmartmaps -> {
                configuration.registerStyles + leisure25k + leisure50k + leisureGroup
            }
            isLoggedIn && hasExplorerSmartmaps -> {
                configuration.registerStyles + leisure25k + leisureGroup
            }
            isLoggedIn && hasLandrangerSmartmaps -> {
                configuration.registerStyles + leisure50k + leisureGroup
            }
            else -> configuration.guestStyles
        }
    }

    private suspend fun getUkData(): MapInfo {
        val available = getDefaultMapItems()
        // Main styles go through mergeLeisure so that one group entry stands for every leisure
        // scale.
        val mapTypes = mergeLeisure(configuration.mainStyles).map {
            it.toMapItemType(available)
        }
        // Layers are mapped as they are, with no leisure merging.
        val mapLayer = configuration.layers.map {
            it.toMapItemLayer(available)
        }
        return MapInfo(mapTypes, mapLayer)
    }

    /**
     * Reuses the full data so that restriction and active flags match the in-UK case; only
     * sub-items and overlays are cleared.
     */
    private suspend fun getDefaultData(): MapInfo {
        val defaultMapInfo = getUkData()
        val defaultMapTypes = defaultMapInfo.mapTypes.map {
            it.copy(subItems = emptyList())
        }
        return defaultMapInfo.copy(mapTypes = defaultMapTypes, mapOverlays = emptyList())
    }

    /**
     * A null camera position counts as outside the bounds.
     */
    private fun inUK() = cameraPreferences.getCameraPosition()?.let {
        UK.bounds.containsCoordinates(Coordinates(it.latitude, it.longitude))
    } ?: false

    private fun inNI() = cameraPreferences.getCameraPosition()?.let {
        NorthernIreland.bounds.containsCoordinates(Coordinates(it.latitude, it.longitude))
    } ?: false

    /**
     * withContext with the caller's own context keeps the same dispatcher, so no thread switch
     * happens here.
     */
    private suspend fun hasLandrangerSmartMaps(): Boolean =
        withContext(coroutineContext) {
            smartMapsLoader.getSmartmaps().any { it.definition.layer.type == LayerType.LANDRANGER }
        }

    private suspend fun hasExplorerSmartMaps(): Boolean =
        withContext(coroutineContext) {
            smartMapsLoader.getSmartmaps().any { it.definition.layer.type == LayerType.EXPLORER }
        }

    private fun MapStyle.isLeisure() = this is Leisure || this is Leisure25k || this is Leisure50k

    /**
     * Each leisure style is replaced by leisureGroup, and distinct then keeps only the first copy
     * in its original position: [A, Leisure25k, Leisure50k, B] becomes [A, leisureGroup, B].
     */
    private fun mergeLeisure(styles: List<MapStyle>) = styles.map {
        if (it.isLeisure()) {
            leisureGroup
        } else {
            it
        }
    }
        // Remove default leisure map overview and add leisure group
        .distinct()

    /**
     * An overlay is restricted when its style is missing from the available list, and it is active
     * when its overlay is among the provider's active overlays.
     */
    private fun MapStyle.toMapItemLayer(availableItems: List<MapStyle>) =
        MapItemOverlay(
            icon = resources.icon,
            title = resources.name ?: R.string.map_selector_invalid,
            description = resources.description,
            isRestricted = !availableItems.contains(this),
            mapOverlay = overlay,
            active = activeStyleProvider.activeOverlays.contains(overlay)
        )

    private fun MapStyle.toMapItemType(availableItems: List<MapStyle>): MapItemType {
        // Sub-items are only built for the leisure group, taken from the available styles, so
        // unavailable scales never show as sub-items.
        val subItems: List<MapStyle> = when (this) {
            // Leisure is the only main map type that has sub items
            leisureGroup -> availableItems.filter { it.isLeisure() }
            else -> emptyList()
        }
        // The entry is active when it or any of its sub-items is the active style, so selecting a
        // leisure scale also highlights the group.
        return MapItemType(
            icon = resources.icon,
            title = resources.name ?: R.string.map_selector_invalid,
            description = resources.description,
            isRestricted = !availableItems.contains(this),
            link = this.url,
            active = this == activeStyleProvider.activeStyle ||
                subItems.contains(activeStyleProvider.activeStyle),
            subItems = subItems
                .map {
                    // A style with no scale resource falls back to the invalid-item string.
                    SubItem(
                        id = it.resources.scale ?: R.string.map_selector_invalid,
                        link = it.url,
                        active = (it == activeStyleProvider.activeStyle)
                    )
                }
        )
    }
}
