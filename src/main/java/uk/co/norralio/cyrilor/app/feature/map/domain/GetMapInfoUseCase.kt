/*
 * Builds the map selector's two pages from settings read once per call: each flow is read with
 * first(), so the result is a snapshot and must be requested again to show later changes. The
 * premium check sets the blocked flag on downloaded areas and the map collections, the active
 * style picks the selected base map, and the overlay set decides which collection and network
 * switches are on.
 */
package uk.co.norralio.cyrilor.app.feature.map.domain

import kotlinx.coroutines.flow.first
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.map.config.MapStyleConfiguration
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigCategory
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigPage
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.filter.PinFilterProviderImpl
import uk.co.norralio.cyrilor.app.feature.preferences.service.offline.OfflinePreferenceProviderImpl

/**
 * What the map selector shows: the maps page (the user's downloaded areas, the configured base maps with the
 * active one marked, the US map collections) and the overlays page (pins, the UK cycle network, community
 * alerts), each item with its current state. Downloaded areas and the map collections are premium benefits:
 * blocked for other users.
 */
class GetMapInfoUseCase(
    private val configuration: MapStyleConfiguration,
    private val activeStyleProvider: ActiveStyleProvider,
    private val isPremiumUserUseCase: IsPremiumUserUseCase,
    private val pinFilterProvider: PinFilterProviderImpl,
    private val pathConditionsPreferenceProvider: PathConditionsPreferenceProviderImpl,
    private val offlinePreferenceProvider: OfflinePreferenceProviderImpl,
) {
    suspend fun execute(): List<MapConfigPage> {
        // Blocked means not premium; the flag reaches downloaded areas and both US collections,
        // but not pins, the cycle network or community alerts.
        val isBlocked = !isPremiumUserUseCase.execute()
        val activeStyle = activeStyleProvider.currentStyle()
        // Its first value is tested with in for each overlay below.
        val overlays = activeStyleProvider.selectedZoomLevelFlow.first()
        // One item per configured style, in configuration order; only the one whose id equals the
        // active style's id is selected, e.g. with Leisure active, Standard gets false and Leisure
        // true.
        val baseMaps = configuration.mapStyles.mapTo(ArrayList<MapConfigItem>()) { style ->
            MapConfigItem.MapTypeItem(style, false, style.id == activeStyle.id, false, null, emptyList())
        }
        val collections = arrayListOf<MapConfigItem>(
            MapConfigItem.MapCollectionsItem.USNationalParks(Overlay.USNationalParks in overlays, isBlocked),
            MapConfigItem.MapCollectionsItem.USFSTopo(Overlay.USFSTopo in overlays, isBlocked),
        )
        val maps = MapConfigPage.Maps(
            listOf(
                MapConfigCategory.MapsCategory.MyMapsCategory(
                    MapConfigItem.DownloadedAreas(offlinePreferenceProvider.showDownloadedAreasFlow.first(), isBlocked),
                ),
                MapConfigCategory.MapsCategory.BaseMapsCategory(baseMaps),
                MapConfigCategory.MapsCategory.MapCollectionsCategory(collections),
            )
        )
        // The pins item gets an empty list; only whether a pin filter is active is filled in here.
        val overlaysPage = MapConfigPage.Overlays(
            listOf(
                MapConfigCategory.OverlaysCategory.MyContentCategory(
                    MapConfigItem.Pins(arrayListOf(), pinFilterProvider.isPinFilterActiveFlow.first()),
                ),
                MapConfigCategory.OverlaysCategory.NetworksCategory(
                    MapConfigItem.MapOverlay.UKCycleNetwork(
                        Overlay.NationalCycleNetwork in overlays,
                        false,
                        Overlay.NationalCycleNetwork,
                    ),
                ),
                MapConfigCategory.OverlaysCategory.ConditionsCategory(
                    MapConfigItem.CommunityAlerts(pathConditionsPreferenceProvider.showLiveDataFlow.first()),
                ),
            )
        )
        // The maps page first, then the overlays page.
        return listOf(maps, overlaysPage)
    }
}
