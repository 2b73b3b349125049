package uk.co.norralio.cyrilor.app.feature.offline.domain.smart

import uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.api.EntitlementApi
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.MapType
import uk.co.norralio.offline.model.OfflineMap
import uk.co.norralio.offline.model.OfflineMapMetadata
import uk.co.norralio.offline.model.OfflineMapProduct
import uk.co.norralio.offline.repository.OfflineMapsRepository

/**
 * Brings the user's smart maps (offline map products) up to date: each map that [fetchSmartMaps] gives is saved
 * in [repository]; the component gives the back end's list ([EntitlementApi.fetchSmartMaps]).
 */
class SyncSmartMapsUseCase(
    private val repository: OfflineMapsRepository,
    private val fetchSmartMaps: suspend () -> List<OfflineMap>,
) {
    suspend fun execute() {
        fetchSmartMaps().forEach(repository::save)
    }
}

/** The user's smart maps as the back end lists them (the packages of the paper maps redeemed): 1:25 000 leisure areas. */
suspend fun EntitlementApi.fetchSmartMaps(): List<OfflineMap> = getMapPackages().map { mapPackage ->
    val (west, south, east, north) = mapPackage.bounds
    OfflineMap(
        id = mapPackage.productId,
        bounds = Bounds(latitudeNorth = north, longitudeEast = east, latitudeSouth = south, longitudeWest = west),
        metadata = OfflineMapMetadata(OfflineMapProduct(MapType.LEISURE_25K.value), scale = 25000),
    )
}
