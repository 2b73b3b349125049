/*
 * Stores one Speed as a single string under speedKey in the OsDataStore, converting it with the
 * parser's toJson and fromJson. Reads come from getSpeed, its blocking wrapper getSpeedBlocking,
 * or speedFlow, and each falls back to the encoded default speed when the key is absent. Writes
 * replace the whole string, and clearing removes the key so later reads yield the default.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider

import androidx.annotation.VisibleForTesting

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.wearcommon.feature.speed.Speed
import uk.co.norralio.cyrilor.wearcommon.util.ParserQualifiers
import uk.co.norralio.preferences.Parser
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.stringPreferencesKey

class SpeedDataStoreProviderImpl(
    private val dataStore: OsDataStore,
    @ParserQualifiers.DefaultParser private val parser: Parser,
    @VisibleForTesting internal val speedKey: DataStorePreferences.Key<String> =
        stringPreferencesKey(SPEED_KEY)
): SpeedDataStoreProvider {

    override val speedFlow =
        dataStore.data
            .map {
                // A missing key encodes the default and then decodes it, so the flow emits a
                // parsed copy rather than the Speed.defaultSpeed object itself.
                decodeFromString(
                    it[speedKey] ?: encodeToString(Speed.defaultSpeed)
                )
            }

    override suspend fun clearLocalData() {
        dataStore.edit {
            remove(speedKey)
        }
    }

    override fun getSpeedForActivity(activityType: ActivityType): Double {
        // This blocks the calling thread, and requireNotNull throws IllegalArgumentException when
        // the stored Speed has no value for the activity.
        return requireNotNull(getSpeedBlocking().getSpeedForActivity(activityType))
    }

    /**
     * runBlocking holds the current thread until getSpeed completes.
     */
    override fun getSpeedBlocking(coroutineContext: CoroutineContext): Speed =
        runBlocking(coroutineContext) { getSpeed() }

    override suspend fun getSpeed(): Speed {
        return decodeFromString(
            dataStore.getOrDefault(
                speedKey, encodeToString(Speed.defaultSpeed)
            )
        )
    }

    override suspend fun updateSpeedPreferences(speed: Speed) {
        dataStore.edit {
            // The whole encoded Speed overwrites any earlier value.
            this[speedKey] = encodeToString(speed)
        }
    }

    @VisibleForTesting
    internal fun decodeFromString(value: String): Speed {
        return parser.fromJson(value, Speed::class.java)
    }

    @VisibleForTesting
    internal fun encodeToString(speed: Speed): String {
        return parser.toJson(speed, Speed::class.java)
    }

    private companion object {
        const val SPEED_KEY = "SPEED_KEY"
    }
}
