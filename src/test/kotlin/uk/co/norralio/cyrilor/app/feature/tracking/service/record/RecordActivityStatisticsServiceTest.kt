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
        val service = RecordActivityStatisticsService(DistanceService()) { now }
        // 0.001 degrees of longitude on the equator is about 111.195 m
        val activity = Activity(
            trackSegments = mutableListOf(
                TrackSegment(trackPoints = mutableListOf(point(0.0, 10.0, 1_000), point(0.001, 15.0, 11_000), point(0.002, 12.0, 21_000))),
                TrackSegment(trackPoints = mutableListOf(point(0.002, 12.0, 31_000), point(0.003, 20.0, 36_000))),
            ),
        )

        val statistics = service.update(activity)!!

        assertEquals(333.585, statistics.distanceMetres, 0.01)
        assertEquals(25_000, statistics.durationMillis) // time inside segments only
        assertEquals(35_000, statistics.elapsedTimeMillis) // first to last point, gap included
        assertEquals(13.0, statistics.ascentMetres, 1e-9)
        assertEquals(3.0, statistics.descentMetres, 1e-9)
        assertEquals(20.0, statistics.elevation, 1e-9)
        assertEquals(1_000L, statistics.timeStampMillis)
        // distance-weighted: (222.39 m at 0.0111 m/ms + 111.195 m at 0.0222 m/ms) / 333.585 m
        assertEquals(0.014826, statistics.avgSpeedMetresPerSecond, 1e-5)
        assertEquals(statistics, service.statisticsFlow.first())

        now += 500
        assertNull(service.update(activity))
        service.debouncer.timestamp = 0L // what refresh does
        assertEquals(statistics, service.update(activity))
    }
}
