/*
 * Maps each Preferences getter and setter onto the matching SharedPreferences call, one key at a
 * time. Each setter opens its own editor and applies it, so later reads in the process see the
 * value at once while the disk write happens later.
 */
package uk.co.norralio.preferences

import android.content.SharedPreferences

/**
 * [Preferences] kept in Android SharedPreferences; writes are applied asynchronously.
 */
class AndroidPreferences(private val sharedPreferences: SharedPreferences) : Preferences {

    /**
     * getString is nullable in the platform API, so a null result also falls back to defaultValue.
     */
    override fun getString(key: String, defaultValue: String): String =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue

    /**
     * A key stored under another type makes SharedPreferences throw ClassCastException here.
     */
    override fun getInt(key: String, defaultValue: Int): Int = sharedPreferences.getInt(key, defaultValue)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long = sharedPreferences.getLong(key, defaultValue)

    override fun getFloat(key: String, defaultValue: Float): Float = sharedPreferences.getFloat(key, defaultValue)

    override fun setString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()

    override fun setInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    override fun setBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    override fun setLong(key: String, value: Long) = sharedPreferences.edit().putLong(key, value).apply()

    override fun setFloat(key: String, value: Float) = sharedPreferences.edit().putFloat(key, value).apply()
}
