/*
 * Builds the basemap chooser list from the style catalog, marks the entry that matches the active
 * style, and applies the chosen map. Each getItems call recomputes the list by blocking on IO
 * reads of saved smart maps, account role, active style and home location. It then posts the
 * result to the shared mapItems holder. itemSelected stores the new style and offroad routing
 * flag, then posts an empty list to that same holder.
 */
package uk.co.norralio.cyrilor.mapchooser.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import uk.co.norralio.offlinemaps.model.LayerType
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.extensions.asLiveData
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader
import uk.co.norralio.cyrilor.map.styles.ActiveStyle
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog
import uk.co.norralio.cyrilor.mapchooser.model.MapChooserItem
import uk.co.norralio.cyrilor.mapchooser.model.MapChooserItemSize
import uk.co.norralio.cyrilor.offline.loader.SmartMapsLoader
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapService

class BaseMapChooserRepositoryImpl(
    private val activeStyle: ActiveStyle,
    private val basemapCatalog: BasemapCatalog,
    private val routeOfflineMapService: RouteOfflineMapService,
    private val accountService: AccountService,
    private val smartMapsLoader: SmartMapsLoader,
    private val homeLocationLoader: HomeLocationLoader
) : BaseMapChooserRepository {

    /**
     * Single holder shared by getItems and itemSelected; values arrive through postValue, so
     * observers receive them on the main thread some time after posting.
     */
    private val mapItems = MutableLiveData<List<MapChooserItem>>()

    override fun getItems(): LiveData<List<MapChooserItem>> {
        prepareItems()
        return mapItems.asLiveData()
    }

    /**
     * runBlocking holds the calling thread until every loader returns, with the work itself on the
     * IO dispatcher; the list still reaches observers later, because postValue is asynchronous.
     */
    private fun prepareItems() = runBlocking(Dispatchers.IO) {
        val smartMaps = smartMapsLoader.getSmartmaps()
        val role = accountService.role
        val activeStyleId = activeStyle.getStyle()
        val hasExplorer = smartMaps.any { it.definition.layer.type == LayerType.EXPLORER }
        val hasLandranger = smartMaps.any { it.definition.layer.type == LayerType.LANDRANGER }
        val homeLocationSaved = homeLocationLoader.hasHomeLocation()

        val items = basemapCatalog.getMaps(role, homeLocationSaved, hasExplorer, hasLandranger).map {
            MapChooserItem(
                it.style,
                it.imageResId,
                it.titleResId,
                it.descriptionResId,
                it.mapTextResId,
                it.size,
                it.isAvailable,
                shouldBeSelected(activeStyleId, it)
            )
        }

        mapItems.postValue(items)
    }

    private fun shouldBeSelected(activeStyleId: String, mapType: BasemapCatalog.MapType): Boolean {
        // Example: with active style "leisure_50k", the REGULAR "leisure" item is selected through
        // leisureIsDefault, and any item whose own id is "leisure_50k" is selected through
        // isNormalSelection.
        val isNormalSelection = activeStyleId == mapType.style.id
        // Any leisure variant marks the regular-size leisure item as selected
        val stylesWhichAreActivatedByDefault = listOf("leisure", "leisure_25k", "leisure_50k")
        val leisureIsDefault = stylesWhichAreActivatedByDefault.contains(activeStyleId)
                && mapType.style.id == "leisure"
                && mapType.size == MapChooserItemSize.REGULAR
        return leisureIsDefault || isNormalSelection
    }

    override fun itemSelected(map: MapChooserItem) {
        activeStyle.setStyle(map.style.id)
        // Only the "offroad_routing" style turns the flag on; every other choice turns it off.
        routeOfflineMapService.setOffroadRoutingMapLayerAvailable("offroad_routing" == map.style.id)
        mapItems.postValue(listOf())
    }
}
