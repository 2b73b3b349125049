/*
 * Stores the preferred measurement unit as its enum name under one data store key, falling back to
 * a locale default (Imperial for US locales, Metric otherwise) while nothing is stored. The flow,
 * suspending and blocking reads share that key and fallback, so after clearLocalData all of them
 * return the locale default again.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.unit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.wearcommon.feature.locale.LocaleProvider
import uk.co.norralio.preferences.datastore.DataStorePreferences
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.toStringPreferencesKey

/**
 * unitKey defaults to the key built from UNITS_DATA_STORE_KEY; every read, write and removal uses
 * it.
 */
class UnitPreferenceProviderImpl(
    private val dataStore: OsDataStore,
    private val localeProvider: LocaleProvider,
    internal val unitKey: DataStorePreferences.Key<String> =
        UNITS_DATA_STORE_KEY.toStringPreferencesKey(),
) : UnitPreferenceProvider {

    // Falls back to the locale's default unit while nothing is stored
    private val unitFlow: Flow<Unit> = dataStore.data.map { preferences ->
        Unit.valueOf(preferences.get(unitKey) ?: getDefaultUnitForLocale().toString())
    }

    private fun getDefaultUnitForLocale(): Unit =
        if (localeProvider.isUsLocale()) {
            Unit.IMPERIAL
        } else {
            Unit.METRIC
        }

    override fun getUnitFlow(): Flow<Unit> = unitFlow

    /**
     * Unit.valueOf throws IllegalArgumentException if the stored text is not exactly a Unit
     * constant name.
     */
    override suspend fun getUnit(): Unit = dataStore.get(
        unitKey,
        getDefaultUnitForLocale().toString(),
    ).let(Unit::valueOf)

    /**
     * runBlocking holds the calling thread until the data store read finishes.
     */
    override fun getUnitBlocking(coroutineContext: CoroutineContext): Unit =
        runBlocking(coroutineContext) {
            getUnit()
        }

    override suspend fun updateUnitPreferences(unit: Unit) {
        dataStore.edit {
            set(
                unitKey,
                unit.toString(),
            )
        }
    }

    override suspend fun clearLocalData() {
        dataStore.edit { remove(unitKey) }
    }

    private companion object {
        @Deprecated("v1 local data store preferences key")
        const val UNITS_DATA_STORE_KEY = "preferences_units_key"
    }
}
