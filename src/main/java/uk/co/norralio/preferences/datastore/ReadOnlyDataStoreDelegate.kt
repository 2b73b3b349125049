/*
 * Gives one OsDataStore per delegate: the first getValue wraps the DataStore that
 * preferencesDataStore makes for storeName in a PreferencesDataStore and keeps it. Every later
 * read returns that same wrapper.
 */
package uk.co.norralio.preferences.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that gives one [OsDataStore] per process for the store file storeName.
 */
class ReadOnlyDataStoreDelegate(
    storeName: String,
    produceMigrations: (Context) -> List<DataMigration<Preferences>>,
) : ReadOnlyProperty<Context, OsDataStore> {

    private val delegate = preferencesDataStore(name = storeName, produceMigrations = produceMigrations)

    /**
     * Volatile so the unlocked first check sees a wrapper that was set under the lock.
     */
    @Volatile
    private var instance: OsDataStore? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): OsDataStore =
        instance ?: synchronized(this) {
            // Checked again under the lock, so a thread that waited there reuses the wrapper the
            // first thread built.
            instance ?: PreferencesDataStore(delegate.getValue(thisRef, property)).also { instance = it }
        }
}

/**
 * A [ReadOnlyDataStoreDelegate] for storeName whose migrations produceMigrations makes.
 */
fun readOnlyDataStore(
    storeName: String,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { emptyList() },
): ReadOnlyDataStoreDelegate = ReadOnlyDataStoreDelegate(storeName, produceMigrations)
