/*
 * Checks when a path condition report should raise a notification for a user standing at the start
 * of a straight route. A fixed clock and the real measurement service feed the use case. The
 * helper builds one muddy report at a given place and expiry, optionally already confirmed, and
 * runs the use case on it. Each case changes one thing: the distance off the route, the distance
 * along it, or how long an answered report has left.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.livedata.screen.tracking.domain

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasurementsServiceImpl
import uk.co.norralio.model.livedata.PathCondition
import uk.co.norralio.model.livedata.PathConditionCategory
import uk.co.norralio.model.livedata.UserResponse
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Route
import uk.co.norralio.model.route.Track
import uk.co.norralio.model.route.TrackPoint
import uk.co.norralio.model.route.TrackSegment
import uk.co.norralio.time.model.Instant
import uk.co.norralio.time.provider.TimeProvider

class ShouldShowNotificationForReportUseCaseTest {

    /**
     * Fixed clock value in epoch milliseconds; every expiry below is measured from it.
     */
    private val now = 1_700_000_000_000L
    private val useCase = ShouldShowNotificationForReportUseCase(
        MeasurementsServiceImpl(),
        object : TimeProvider {
            // The clock always returns the same instant, so expiry comparisons cannot drift while
            // the test runs.
            override fun now() = Instant.fromEpochMilliseconds(now)
        },
    )

    // An east-west route of about 700 m; 0.0001 degree of longitude is about 7 m here.
    private val route = Route(
        tracks = mutableListOf(
            Track(
                trackSegments = mutableListOf(
                    TrackSegment((0..10).map { TrackPoint(Coordinates(51.0, -1.0 + it * 0.001)) }.toMutableList()),
                ),
            ),
        ),
    )
    /**
     * The user stands on the route's first point.
     */
    private val user = Coordinates(51.0, -1.0)

    /**
     * By default the report expires exactly at now and has no responses.
     */
    private fun shows(location: Coordinates, expiresIn: Long = 0L, answered: Boolean = false) = runBlocking {
        useCase.execute(
            ShouldShowNotificationForReportUseCase.Params(
                user,
                PathCondition(
                    id = "1",
                    category = PathConditionCategory.MUDDY,
                    location = location,
                    expirationDate = now + expiresIn,
                    canRespond = true,
                    userResponses = if (answered) {
                        // One user confirmation is enough for the report to count as answered.
                        listOf(UserResponse(UserResponse.Type.CONFIRMATION, UserResponse.Origin.USER_RESPONSE))
                    } else {
                        null
                    },
                ),
                route,
            ),
        )
    }

    @Test
    fun onlyNearbyReportsAheadOnTheRouteNotify() {
        // About 7 m ahead of the user along the route, so it notifies.
        assertEquals(true, shows(Coordinates(51.0, -0.9999)))
        // about 110 m off the route, and about 70 m along it
        assertEquals(false, shows(Coordinates(51.001, -0.9999)))
        // 0.001 degree of longitude puts the report about 70 m ahead on the route, and the test
        // expects that to be too far to notify.
        assertEquals(false, shows(Coordinates(51.0, -0.999)))
        // an answered report only in its last day
        assertEquals(true, shows(Coordinates(51.0, -0.9999), expiresIn = 3_600_000L, answered = true))
        // 2 * 86_400_000 ms leaves two days, so the answered report stays quiet.
        assertEquals(false, shows(Coordinates(51.0, -0.9999), expiresIn = 2 * 86_400_000L, answered = true))
    }
}
