package uk.co.norralio.cyrilor.app.feature.preferences.service.locateMe

import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassMode
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassStatistics

/**
 * The locate-me screen's stored choices: its mode and which statistics it shows.
 */
interface LocateMePreferenceProvider {
    suspend fun getMode(): CompassMode

    suspend fun setMode(mode: CompassMode)

    suspend fun getStatistics(): CompassStatistics?
}
