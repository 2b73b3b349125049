package uk.co.norralio.cyrilor.app.feature.offline.domain.smart

import uk.co.norralio.cyrilor.app.feature.offline.api.converter.MapDefinitionConverter
import uk.co.norralio.cyrilor.app.feature.offline.api.entitlement.api.EntitlementApi
import uk.co.norralio.offlinemaps.smartmap.SmartMapSaver
import uk.co.norralio.preferences.Preferences

/**
 * Fetches the user's smart maps (the paper maps the user holds) from the back end and keeps each among the
 * device's offline maps, where the Saved tab's paper maps page lists them. [preferences] is what its factory
 * passes; nothing of the fetch reads it.
 */
class GetSmartMapsUseCase(
    @Suppress("unused") private val preferences: Preferences,
    private val entitlementApi: EntitlementApi,
    private val converter: MapDefinitionConverter,
    private val smartMapsSaver: SmartMapSaver,
) {
    suspend fun execute() {
        entitlementApi.getMapPackages().forEach { mapPackage ->
            smartMapsSaver.save(mapPackage.productId, converter.convert(mapPackage))
        }
    }
}
