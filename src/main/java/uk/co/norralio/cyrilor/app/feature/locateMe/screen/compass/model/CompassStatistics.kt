package uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model

/**
 * The statistic the locate-me screen shows under the compass (a grid reference, or latitude and
 * longitude in degrees or in the standard notation), with the statistics pager's page it is on.
 */
sealed class CompassStatistics {
    abstract val page: Int

    data class GridReference(override val page: Int) : CompassStatistics()

    sealed class LatLong : CompassStatistics() {
        data class Degree(override val page: Int) : LatLong()

        data class Standard(override val page: Int) : LatLong()
    }
}
