/*
 * Decides whether a live path-condition report should raise a notification for a user following a
 * route. It finds the report's nearest point on the route's track, then measures how far the
 * report sits from the track and how far the user is from the report along the track. It combines
 * those distances with the report's responses, expiry and response permission, and all four checks
 * must pass.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.livedata.screen.tracking.domain

import uk.co.norralio.model.livedata.PathCondition
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasureUnit
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasurementsService
import uk.co.norralio.time.provider.TimeProvider

class ShouldShowNotificationForReportUseCase(
    private val measurementsService: MeasurementsService,
    private val timeProvider: TimeProvider
) : ParametrizedUseCase<Boolean, ShouldShowNotificationForReportUseCase.Params> {

    private companion object {
        const val DAY_IN_MILLIS = 86400000L
    }

    override suspend fun execute(params: Params): Boolean {
        val distanceFromReportCoordinates = measurementsService.distance(
            start = params.pathCondition.location,
            end = measurementsService.nearestPointOnLine(params.pathCondition.location, params.route.allTrackCoordinates),
            MeasureUnit.Meters
        )

        // The report must lie within 20 meters of the track: 15.0 passes and 20.5 fails.
        val isInRange = distanceFromReportCoordinates <= 20.0
        // When the coordinates are equal, the along-track measurement is skipped. Otherwise the
        // user must be no more than 20 meters from the report, measured along the track
        // coordinates.
        val isOnTheReportLine = params.pathCondition.location == params.userLocation
            || measurementsService.distanceAlong(
                start = params.userLocation,
                end = params.pathCondition.location,
                coordinates = params.route.allTrackCoordinates,
                unit = MeasureUnit.Meters
            ) <= 20.0
        val isUnansweredReport = params.pathCondition.userResponses.isNullOrEmpty()
        val timeToExpire = params.pathCondition.expirationDate - timeProvider.now().epochMillis
        // A report passes only if it expires within the next day. Zero or a negative value
        // (already expired) fails, as does anything above 86,400,000 ms, while 2 hours (7,200,000)
        // passes.
        val isNotExpired = timeToExpire in 1..DAY_IN_MILLIS
        val isEligible = params.pathCondition.canRespond

        // An unanswered report passes without the expiry window being checked.
        return isInRange
            && isOnTheReportLine
            && (isUnansweredReport || isNotExpired)
            && isEligible
    }

    data class Params(
        val userLocation: Coordinates,
        val pathCondition: PathCondition,
        val route: Route
    )
}
