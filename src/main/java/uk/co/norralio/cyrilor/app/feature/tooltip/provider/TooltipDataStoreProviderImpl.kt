/*
 * Backs the tooltip provider with an injected OsDataStore and its string preference keys.
 */
package uk.co.norralio.cyrilor.app.feature.tooltip.provider

import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.stringKey

class TooltipDataStoreProviderImpl(
    private val dataStore: OsDataStore,
) : TooltipDataStoreProvider {
    /**
     * Companion keys are shared by all instances and usable without an instance.
     */
    companion object {
        val routeOptionsKey = stringKey("route_options")
        val createRouteKey = stringKey("create_route")
        val snapToPathKey = stringKey("snap_to_path")
    }
}
