package uk.co.norralio.preferences

/**
 * Simple key-value settings. Each getter returns defaultValue when nothing is stored under the key.
 */
interface Preferences {
    fun getString(key: String, defaultValue: String): String
    fun getInt(key: String, defaultValue: Int): Int
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getLong(key: String, defaultValue: Long): Long
    fun getFloat(key: String, defaultValue: Float): Float

    fun setString(key: String, value: String)
    fun setInt(key: String, value: Int)
    fun setBoolean(key: String, value: Boolean)
    fun setLong(key: String, value: Long)
    fun setFloat(key: String, value: Float)
}
