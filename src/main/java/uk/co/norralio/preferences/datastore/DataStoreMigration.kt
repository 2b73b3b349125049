package uk.co.norralio.preferences.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

/**
 * A one-off change to stored preferences that runs before the store is first read.
 */
interface DataStoreMigration {
    suspend fun shouldMigrate(preferences: DataStorePreferences): Boolean
    suspend fun migrate(preferences: DataStorePreferences): DataStorePreferences
    suspend fun cleanUp()
}

/**
 * A [DataStoreMigration] in the form the AndroidX DataStore runs.
 */
class DataStoreMigrationWrapper(private val migration: DataStoreMigration) : DataMigration<Preferences> {

    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        migration.shouldMigrate(DataStorePreferences(currentData.toMutablePreferences()))

    override suspend fun migrate(currentData: Preferences): Preferences =
        migration.migrate(DataStorePreferences(currentData.toMutablePreferences())).mutablePreferences

    override suspend fun cleanUp() = migration.cleanUp()
}

/**
 * Moves the keys named in keysToMigrate from the SharedPreferences file sharedPreferencesName into
 * the store, and removes them from the file.
 */
fun preferenceDataStoreMigration(
    context: Context,
    sharedPreferencesName: String,
    keysToMigrate: Set<String>,
): DataStoreMigration {
    val migration = SharedPreferencesMigration(context, sharedPreferencesName, keysToMigrate)
    return object : DataStoreMigration {
        override suspend fun shouldMigrate(preferences: DataStorePreferences): Boolean =
            migration.shouldMigrate(preferences.mutablePreferences)

        override suspend fun migrate(preferences: DataStorePreferences): DataStorePreferences =
            DataStorePreferences(migration.migrate(preferences.mutablePreferences).toMutablePreferences())

        override suspend fun cleanUp() = migration.cleanUp()
    }
}
