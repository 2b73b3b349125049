package uk.co.norralio.cyrilor.app.feature.preferences.service.grid

import uk.co.norralio.preferences.datastore.stringKey

/**
 * The map grid the user picked, kept in the map data store under [gridTypeKey].
 */
class GridPreferenceProviderImpl {
    companion object {
        val gridTypeKey = stringKey("grid_type_key")
    }
}
