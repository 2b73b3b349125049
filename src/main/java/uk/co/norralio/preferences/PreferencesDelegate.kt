/*
 * Writes a delegated property's value into Preferences under one fixed key, picking the setter by
 * the value's runtime type.
 */
package uk.co.norralio.preferences

import kotlin.reflect.KProperty

class PreferencesDelegate<T> constructor(private val preferences: Preferences, private val key: String, private val defaultValue: T) {
  fun setValue(property: KProperty<*>, value: T) {
    // Only String, Int, Boolean, Long and Float are stored; any other type throws
    // UnsupportedOperationException, and a null value reaches the else branch and throws at the
    // !!.
    when (value) {
      is String -> preferences.setString(key, value)
      is Int -> preferences.setInt(key, value)
      is Boolean -> preferences.setBoolean(key, value)
      is Long -> preferences.setLong(key, value)
      is Float -> preferences.setFloat(key, value)
      else -> throw UnsupportedOperationException("Cannot delegate property type: ${value!!::class.java}")
    }
  }
}
