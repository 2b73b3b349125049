package uk.co.norralio.cyrilor.app.feature.map.domain

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import uk.co.norralio.cyrilor.app.feature.map.service.conversion.BngUtil
import uk.co.norralio.cyrilor.app.feature.map.service.conversion.BritishNationalGrid
import uk.co.norralio.cyrilor.app.feature.map.service.conversion.CoordinateSystem
import uk.co.norralio.cyrilor.app.feature.preferences.model.GridReferenceFormat
import uk.co.norralio.cyrilor.app.feature.preferences.service.unit.UnitPreferenceProvider

/**
 * Gives a WGS84 point in the British National Grid (EPSG:27700) when it lies on Great Britain's
 * grid, else in degrees (EPSG:4326); the grid reference has the figures chosen on the Units screen.
 */
class GetCoordinatesUseCase(
    private val unitPreferenceProvider: UnitPreferenceProvider,
) {

    data class Params(val latitude: Double, val longitude: Double)

    operator fun invoke(params: Params): CoordinateSystem = execute(params)

    fun execute(params: Params): CoordinateSystem {
        val (latitude, longitude) = params
        if (isIreland(latitude, longitude)) return CoordinateSystem.EPSG4326(latitude, longitude)
        val (easting, northing) = BritishNationalGrid.toGrid(latitude, longitude)
        if (easting !in 0.0..MAX_EASTING || northing !in 0.0..MAX_NORTHING) {
            return CoordinateSystem.EPSG4326(latitude, longitude)
        }
        val e = easting.toInt()
        val n = northing.toInt()
        return CoordinateSystem.EPSG27700(e, n, gridReference(e, n))
    }

    /** Ireland keeps its own grid, which this does not give. */
    private fun isIreland(latitude: Double, longitude: Double) =
        latitude in 51.3..55.5 && longitude in -10.7..-5.4 && !(latitude > 55.0 && longitude > -5.95)

    /** Two letters for the 500 km and 100 km squares, then three, four or five figures each of easting and northing. */
    private fun gridReference(easting: Int, northing: Int): String {
        val first = BngUtil.letterGrid[northing / 500_000 + 1][easting / 500_000 + 2]
        val second = BngUtil.letterGrid[northing % 500_000 / 100_000][easting % 500_000 / 100_000]
        val figures = when (runBlocking { unitPreferenceProvider.gridReferenceFormatFlow.first() }) {
            GridReferenceFormat.FIGURE_6 -> 3
            GridReferenceFormat.FIGURE_8 -> 4
            GridReferenceFormat.FIGURE_10 -> 5
        }
        fun part(metres: Int) = "%05d".format(metres % 100_000).take(figures)
        return "%c%c %s %s".format(first, second, part(easting), part(northing))
    }

    private companion object {
        const val MAX_EASTING = 700_000.0
        const val MAX_NORTHING = 1_300_000.0
    }
}
