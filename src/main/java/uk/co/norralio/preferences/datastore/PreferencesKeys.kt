/*
 * Wraps the AndroidX key builders in DataStorePreferences.Key for five value types. Every alias
 * goes through the same builder, so two calls with one name give keys for the same stored entry.
 */
package uk.co.norralio.preferences.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey as androidBooleanKey
import androidx.datastore.preferences.core.floatPreferencesKey as androidFloatKey
import androidx.datastore.preferences.core.intPreferencesKey as androidIntKey
import androidx.datastore.preferences.core.stringPreferencesKey as androidStringKey
import androidx.datastore.preferences.core.stringSetPreferencesKey as androidStringSetKey

/*
 * Typed keys for [DataStorePreferences], under each of the names the app uses for them.
 */

fun stringKey(name: String): DataStorePreferences.Key<String> = DataStorePreferences.Key(androidStringKey(name))

/**
 * stringPreferencesKey, stringPreferenceKey and toStringPreferencesKey all return stringKey(name).
 * For example, "theme".toStringPreferencesKey() and stringKey("theme") read and write one value.
 */
fun stringPreferencesKey(name: String): DataStorePreferences.Key<String> = stringKey(name)

fun stringPreferenceKey(name: String): DataStorePreferences.Key<String> = stringKey(name)

fun String.toStringPreferencesKey(): DataStorePreferences.Key<String> = stringKey(this)

fun booleanKey(name: String): DataStorePreferences.Key<Boolean> = DataStorePreferences.Key(androidBooleanKey(name))

fun booleanPreferenceKey(name: String): DataStorePreferences.Key<Boolean> = booleanKey(name)

fun intPreferencesKey(name: String): DataStorePreferences.Key<Int> = DataStorePreferences.Key(androidIntKey(name))

fun intPreferenceKey(name: String): DataStorePreferences.Key<Int> = intPreferencesKey(name)

fun floatPreferencesKey(name: String): DataStorePreferences.Key<Float> = DataStorePreferences.Key(androidFloatKey(name))

/**
 * The name is not checked against the other builders, so reusing a name with another type refers
 * to the same entry.
 */
fun stringSetPreferenceKey(name: String): DataStorePreferences.Key<Set<String>> =
    DataStorePreferences.Key(androidStringSetKey(name))
