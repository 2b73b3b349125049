/*
 * Tests MeasurementsServiceImpl's length, walk-along and slicing on a short line, then the
 * decimal, degree and grid-reference formatters. Distances are built from the service's own
 * distance for one degree, so the checks hold whatever unit it returns.
 */
package uk.co.norralio.cyrilor.app.feature.map.service.measurment

import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.norralio.cyrilor.app.feature.map.model.converter.toDecimalString
import uk.co.norralio.cyrilor.app.feature.map.model.converter.toDegreesString
import uk.co.norralio.cyrilor.app.feature.map.service.conversion.GridReferenceExtensions
import uk.co.norralio.cyrilor.app.feature.preferences.model.GridReferenceFormat
import uk.co.norralio.model.map.Coordinates

class MeasurementsServiceImplTest {
    private val service = MeasurementsServiceImpl()
    /**
     * Runs along the equator one degree per segment, so a point's longitude equals the degrees
     * walked from the start.
     */
    private val line = listOf(Coordinates(0.0, 0.0), Coordinates(0.0, 1.0), Coordinates(0.0, 2.0))

    @Test
    fun measuresAlongAndSlicesLines() {
        val degree = service.distanceBetween(line[0], line[1])
        // The tolerance of 1.0 allows for rounding between the summed segments and twice the
        // single segment.
        assertEquals(2 * degree, service.lineLength(line), 1.0)
        // 1.5 degrees along overshoots the second segment's end and walks back from it
        assertEquals(1.5, service.coordinateAlongLine(line, 1.5 * degree).longitude, 1e-6)
        // past the end gives the line's end
        assertEquals(2.0, service.coordinateAlongLine(line, 5 * degree).longitude, 1e-9)
        // given end first, the slice still follows the line's own order
        val slice = service.lineSlice(Coordinates(0.1, 1.5), Coordinates(0.1, 0.5), line)
        // The points off the line at latitude 0.1 slice it between longitudes 0.5 and 1.5, keeping
        // the vertex at 1.0; values are rounded to six places before comparing.
        assertEquals(listOf(0.5, 1.0, 1.5), slice.map { Math.round(it.longitude * 1e6) / 1e6 })
    }

    @Test
    fun formatsCoordinatesAndGridReferences() {
        // Five decimals, rounded: 51.123456 becomes 51.12346.
        assertEquals("51.12346, -1.98765", Coordinates(51.123456, -1.987654).toDecimalString())
        // 0.1275 degrees is 7.65 minutes, that is 7 minutes and 0.65 × 60 = 39.0 seconds; the
        // negative longitude prints as W.
        assertEquals("51°30'0.0\"N, 0°7'39.0\"W", Coordinates(51.5, -0.1275).toDegreesString())
        // The digits are cut, not rounded: FIGURE_6 keeps 123 of 12345 and FIGURE_8 keeps 1234,
        // giving 12340 rather than 12350.
        assertEquals(12300, GridReferenceExtensions.roundToPrecision(12345, GridReferenceFormat.FIGURE_6))
        assertEquals(12340, GridReferenceExtensions.roundToPrecision(12345, GridReferenceFormat.FIGURE_8))
    }
}
