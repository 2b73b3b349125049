/*
 * Keeps the locate-me screen's compass mode and statistics choice as string tokens in the
 * preferences store. setMode writes the camera token for Camera and the compass token for any
 * other mode under modeKey, and getMode maps that value back, reading a missing or unknown value
 * as Compass. getStatistics only reads: it maps three tokens to statistics objects built with 0,
 * and anything else to null.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.service.locateMe

import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassMode
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassStatistics
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.PreferencesDataStore
import uk.co.norralio.preferences.datastore.booleanKey
import uk.co.norralio.preferences.datastore.stringKey

class LocateMePreferenceProviderImpl(
    val dataStore: OsDataStore,
) : LocateMePreferenceProvider {

    override suspend fun getMode() = when ((dataStore as PreferencesDataStore).getValueOnce(modeKey, "compass_key")) {
        "camera_key" -> CompassMode.Camera.INSTANCE
        else -> CompassMode.Compass.INSTANCE
    }

    override suspend fun setMode(mode: CompassMode) {
        dataStore.edit(modeKey, if (mode is CompassMode.Camera) "camera_key" else "compass_key")
    }

    override suspend fun getStatistics(): CompassStatistics? {
        // The empty default makes an unset key fall through to null.
        return when ((dataStore as PreferencesDataStore).getValueOnce(statisticsKey, "")) {
            "grid_reference_key" -> CompassStatistics.GridReference(0)
            "lat_long_degree_key" -> CompassStatistics.LatLong.Degree(0)
            "lat_long_standard_key" -> CompassStatistics.LatLong.Standard(0)
            else -> null
        }
    }

    companion object {
        val SHOW_LOCATE_ME_BANNER_KEY = booleanKey("locate_me_banner_visible_key")
        val modeKey = stringKey("locate_me_screen_mode_key")
        val statisticsKey = stringKey("locate_me_statistics_key")
    }
}
