/*
 * Declares how map style files are fetched, deleted and resolved for each MapStyle, plus a shared
 * key constant.
 */
package uk.co.norralio.cyrilor.map.repository

import uk.co.norralio.cyrilor.map.api.MapStyleApi

interface MapStyleRepository {

    suspend fun updateMapStyles()

    suspend fun deleteMapStyles(): Boolean

    fun getStyleUri(mapStyle: MapStyleApi.MapStyle): String

    companion object {
        const val MAP_STYLES_FETCHED = "MAP_STYLES_FETCHED"
    }
}
