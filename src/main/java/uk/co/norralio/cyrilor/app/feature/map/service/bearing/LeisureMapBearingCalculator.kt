package uk.co.norralio.cyrilor.app.feature.map.service.bearing

import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.app.feature.map.service.conversion.BritishNationalGrid
import kotlin.math.atan2

/**
 * Leisure maps are drawn on the British National Grid, whose north turns from true north away
 * from the grid's central meridian (2°W). Gives the map bearing, in degrees clockwise from true
 * north, that puts grid north at the top at [calculate]'s position.
 */
class LeisureMapBearingCalculator {
    fun calculate(position: Coordinates): Double {
        val (east, north) = BritishNationalGrid.toGrid(position.latitude, position.longitude)
        val (eastAbove, northAbove) = BritishNationalGrid.toGrid(position.latitude + STEP, position.longitude)
        // True north's direction on the grid, clockwise from grid north; grid north is as far the other way.
        return -Math.toDegrees(atan2(eastAbove - east, northAbove - north))
    }

    private companion object {
        const val STEP = 0.01
    }
}
