/*
 * Keeps one home location in preferences as Gson JSON under a single key, and can read it back or
 * clear it.
 */
package uk.co.norralio.cyrilor.homelocation.setup

import com.google.gson.Gson

import javax.inject.Inject

import uk.co.norralio.cyrilor.homelocation.model.Coordinates
import uk.co.norralio.preferences.Preferences

class HomeLocationCoordinatesSaver @Inject constructor(
    private val preferences: Preferences,
    private val gson: Gson
) {
    fun save(homeLocation: Coordinates) {
        val tripDistanceAsJSONString: String = gson.toJson(homeLocation)
        preferences.setString(HOME_LOCATION_KEY, tripDistanceAsJSONString)
    }

    /**
     * Writes an empty value rather than removing the key, which getHomeLocation then reports as
     * absent.
     */
    fun clear () {
        preferences.setString(HOME_LOCATION_KEY, "")
    }

    fun getHomeLocation() : Coordinates? {
        val home = preferences.getString(HOME_LOCATION_KEY, "")
        // A default of empty means a key never written also gives null; otherwise the stored JSON
        // is parsed.
        return if(home.isNotEmpty()) gson.fromJson(home, Coordinates::class.java) else null
    }

    private companion object {
        const val HOME_LOCATION_KEY = "home_location_key"
    }
}
