package uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.Flow

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.wearcommon.feature.speed.Speed

interface SpeedDataStoreProvider {

    /**
     * Returns a plain Double, so callers get a value directly rather than an optional speed for
     * the activity.
     */
    fun getSpeedForActivity(activityType: ActivityType): Double

    /**
     * Synchronous counterpart of getSpeed, for callers that are not inside a coroutine.
     */
    fun getSpeedBlocking(coroutineContext: CoroutineContext = EmptyCoroutineContext): Speed

    suspend fun getSpeed(): Speed

    suspend fun clearLocalData()

    /**
     * Saves the entire set of speed preferences in the data store
     * 
     * @param speed the speed to persist
     */
    suspend fun updateSpeedPreferences(speed: Speed)

    /**
     * Emits a flow of the speed settings if anything changes
     */
    val speedFlow: Flow<Speed>
}
