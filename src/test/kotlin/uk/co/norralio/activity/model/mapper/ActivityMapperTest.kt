package uk.co.norralio.activity.model.mapper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.model.activity.ActivityOrigin
import uk.co.norralio.activities.model.activity.Characteristics
import uk.co.norralio.activities.model.activity.LegacyResponse
import uk.co.norralio.activities.model.activity.Metadata
import uk.co.norralio.activities.model.activity.TrackPoint
import uk.co.norralio.activities.model.activity.TrackSegment
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.route.model.map.Coordinates
import uk.co.norralio.route.model.route.characteristics.Activity as RemoteActivityType

class ActivityMapperTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh entity. The entity
     * carries a legacy part and an origin with only createdBy set, and the round trip has to keep
     * both.
     */
    private val entity = Activity(
        id = 7L,
        serverId = "srv-7",
        characteristics = Characteristics(
            distance = 1200.0,
            duration = 600L,
            activityType = RemoteActivityType.CYCLING_OFFROAD,
            routeServerID = "route-1",
            routeLocalID = 3L,
        ),
        metadata = Metadata(name = "Ride", origin = ActivityOrigin(createdBy = "me")),
        legacy = LegacyResponse(9L, "CYCLING"),
        trackSegments = mutableListOf(
            TrackSegment(trackPoints = mutableListOf(TrackPoint(Coordinates(51.5, -0.1), 12.0, 100L, 2.5))),
        ),
    )

    @Test
    fun `an activity survives the trip to the domain model and back`() {
        val domain = entity.toDomain()

        assertEquals(7L, domain.localId)
        assertEquals(3L, domain.characteristics.routeLocalId)
        assertEquals("route-1", domain.characteristics.routeServerId)
        assertEquals(ActivityType.CyclingOffRoad, domain.characteristics.activityType)
        // The origin sets only createdBy, so sourceApplication is null on the domain side. The !!
        // fails the test if the origin itself was dropped.
        assertNull(domain.metadata.origin!!.sourceApplication)
        assertEquals(51.5, domain.trackSegments[0].trackPoints[0].coordinates.latitude, 0.0)

        assertEquals(entity, domain.toRemote())
    }

    @Test
    fun `the domain activity shares no segment list with the entity`() {
        val domain = entity.toDomain()
        // Clearing the points first and then the segments tests both levels. If either list were
        // shared, the entity would lose its single segment or that segment's one point.
        domain.trackSegments[0].trackPoints.clear()
        domain.trackSegments.clear()

        assertEquals(1, entity.trackSegments.single().trackPoints.size)
    }
}
