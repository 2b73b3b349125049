/*
 * Contract for finding a home-location map among offline maps as a one-off lookup, a stream or a
 * presence check.
 */
package uk.co.norralio.cyrilor.homelocation.loader

import kotlinx.coroutines.flow.Flow

import uk.co.norralio.offlinemaps.model.OfflineMap

interface HomeLocationLoader {
    suspend fun loadHomeLocation(): OfflineMap?
    suspend fun loadHomeLocationFlow(): Flow<OfflineMap?>
    suspend fun hasHomeLocation(): Boolean
}
