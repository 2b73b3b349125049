/*
 * Builds GPX models with the GPX service and checks the geometry the service derives from their
 * track points: two points give a polyline, one point gives a point, and none gives null.
 */
package uk.co.norralio.gis

import com.esri.core.geometry.Point
import com.esri.core.geometry.Polyline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.norralio.routesync.model.GPXPoint
import uk.co.norralio.routesync.service.GpxServiceImpl

class GeometryServiceTest {

    /**
     * The same GPX service builds the test models and is handed to the geometry service.
     */
    private val gpxService = GpxServiceImpl()
    private val service = GeometryService(gpxService)

    @Test
    fun `a track becomes a line with longitude as x`() {
        val model = gpxService.createEmpty()
        gpxService.appendTrackPoint(model, GPXPoint(51.5, -0.1), false)
        gpxService.appendTrackPoint(model, GPXPoint(51.6, -0.2), false)

        // The cast fails the test if the result is not a polyline.
        val line = service.createGeometry(model) as Polyline

        assertEquals(2, line.pointCount)
        // GPXPoint takes latitude first, while the geometry stores longitude as x and latitude as
        // y; a delta of 0.0 demands exact copies.
        assertEquals(-0.1, line.getPoint(0).x, 0.0)
        assertEquals(51.5, line.getPoint(0).y, 0.0)
        assertEquals(51.6, line.getPoint(1).y, 0.0)
    }

    @Test
    fun `a single point stays a point and no points give no geometry`() {
        val single = gpxService.createEmpty()
        gpxService.appendTrackPoint(single, GPXPoint(52.0, 1.0), false)

        assertTrue(service.createGeometry(single) is Point)
        assertNull(service.createGeometry(gpxService.createEmpty()))
    }
}
