package uk.co.norralio.cyrilor.app.feature.map.domain

import uk.co.norralio.cyrilor.app.feature.map.service.conversion.BngUtil
import uk.co.norralio.cyrilor.app.feature.map.service.conversion.BritishNationalGrid
import uk.co.norralio.cyrilor.app.feature.map.service.conversion.CoordinateSystem

/**
 * Gives a WGS84 point in the British National Grid (EPSG:27700) when it lies on Great Britain's
 * grid, else in degrees (EPSG:4326).
 */
class GetCoordinatesUseCase {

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

    /** Two letters for the 500 km and 100 km squares, then five figures each of easting and northing. */
    private fun gridReference(easting: Int, northing: Int): String {
        val first = BngUtil.letterGrid[northing / 500_000 + 1][easting / 500_000 + 2]
        val second = BngUtil.letterGrid[northing % 500_000 / 100_000][easting % 500_000 / 100_000]
        return "%c%c %05d %05d".format(first, second, easting % 100_000, northing % 100_000)
    }

    private companion object {
        const val MAX_EASTING = 700_000.0
        const val MAX_NORTHING = 1_300_000.0
    }
}
