/*
 * Tests the activity statistics on a two-segment activity lying on the equator, where 0.001
 * degrees of longitude is about 111.195 m. Distance and elevation changes are summed within
 * segments. Moving time counts only time inside segments, while elapsed time runs from the first
 * point to the last. The test also checks that update publishes to statisticsFlow, that a second
 * update 500 ms later is held back by the debouncer, and that resetting the debouncer's timestamp
 * lets the next update through.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.model.activity.TrackPoint
import uk.co.norralio.activities.model.activity.TrackSegment
import uk.co.norralio.route.util.services.distance.DistanceService
import uk.co.norralio.trail.core.model.map.Coordinates

class RecordActivityStatisticsServiceTest {

    private fun point(longitude: Double, elevation: Double, time: Long) =
        TrackPoint(coordinates = Coordinates(0.0, longitude), elevation = elevation, time = time)

    @Test
    fun statisticsOfTwoSegmentsAndDebouncedUpdates() = runBlocking {
        var now = 10_000L
        // The clock lambda reads now, so the test decides the time the debouncer sees.
        val service = RecordActivityStatisticsService(DistanceService()) { now }
        // 0.001 degrees of longitude on the equator is about 111.195 m; track points hold epoch seconds
        val activity = Activity(
            trackSegments = mutableListOf(
                TrackSegment(trackPoints = mutableListOf(point(0.0, 10.0, 1_000), point(0.001, 15.0, 1_010), point(0.002, 12.0, 1_020))),
                TrackSegment(trackPoints = mutableListOf(point(0.002, 12.0, 1_030), point(0.003, 20.0, 1_035))),
            ),
        )

        val statistics = service.update(activity)!!

        // Three steps of 0.001 degrees make 3 × 111.195 = 333.585 m; the second segment starts
        // where the first ends, so nothing is added between them.
        assertEquals(333.585, statistics.distanceMetres, 0.01)
        // Segment one runs 1000→1020 (20 s) and segment two 1030→1035 (5 s), giving 25 s in all.
        assertEquals(25_000, statistics.durationMillis) // time inside segments only
        assertEquals(35_000, statistics.elapsedTimeMillis) // first to last point, gap included
        // Ascent is 10→15 (+5) plus 12→20 (+8), making 13; descent is 15→12, making 3.
        assertEquals(13.0, statistics.ascentMetres, 1e-9)
        assertEquals(3.0, statistics.descentMetres, 1e-9)
        // The elevation reported is the last point's, 20 m.
        assertEquals(20.0, statistics.elevation, 1e-9)
        // This is the first point's time, 1000 s, in milliseconds.
        assertEquals(1_000_000L, statistics.timeStampMillis)
        // distance-weighted: (222.39 m at 11.12 m/s + 111.195 m at 22.24 m/s) / 333.585 m
        assertEquals(14.826, statistics.avgSpeedMetresPerSecond, 1e-2)
        // The same value that update returns is published on the flow.
        assertEquals(statistics, service.statisticsFlow.first())

        now += 500
        // 500 ms after the last update falls inside the debounce window, so update returns null.
        assertNull(service.update(activity))
        service.debouncer.timestamp = 0L // what refresh does
        assertEquals(statistics, service.update(activity))
    }
}
