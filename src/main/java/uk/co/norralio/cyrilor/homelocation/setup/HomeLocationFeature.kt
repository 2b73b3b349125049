/*
 * Starts home-location setup and reports it as a flow of states.
 */
package uk.co.norralio.cyrilor.homelocation.setup

import kotlinx.coroutines.flow.Flow

interface HomeLocationFeature {
    suspend fun setup(): Flow<HomeLocationState>
}
