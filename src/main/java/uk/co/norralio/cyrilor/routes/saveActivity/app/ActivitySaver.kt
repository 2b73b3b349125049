/*
 * Turns a finished recording into a saved activity. Callers first use addCharacteristics to attach
 * the statistics, type and optional route to the activity, then call save. save looks up the
 * linked route's metadata and fills in a default name and description. It then builds the saving
 * request, marks the route as followed and returns the add use case's worker status flow. A failed
 * route lookup is logged and treated as no route, so saving still goes ahead.
 */
package uk.co.norralio.cyrilor.routes.saveActivity.app

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

import uk.co.norralio.model.activity.Activity
import uk.co.norralio.model.activity.Characteristics
import uk.co.norralio.model.activity.TrackSegment
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.myactivities.domain.AddActivityUseCase
import uk.co.norralio.cyrilor.routes.activity.recording.model.ActivityStatistics
import uk.co.norralio.cyrilor.routes.domain.GetRouteMetadataFlowUseCase
import uk.co.norralio.cyrilor.routes.domain.PersistFollowedRouteUseCase
import uk.co.norralio.trail.core.worker.status.WorkerStatus

class ActivitySaver @Inject constructor(
    private val addActivityUseCase: AddActivityUseCase,
    private val persistFollowedRouteUseCase: PersistFollowedRouteUseCase,
    private val getRouteMetadataFlowUseCase: GetRouteMetadataFlowUseCase,
    private val activitySavingRequestBuilder: ActivitySavingRequestBuilder,
    private val activityMapper: ActivityMapper
) {

    /**
     * Replaces the activity's characteristics with a new set; the route ids stay null when route
     * is null. The start time comes from the first point of the first track segment, so the
     * activity needs at least one segment whose first segment has a point, or first() throws
     * NoSuchElementException.
     */
    fun addCharacteristics(
        activity: Activity,
        statistics: ActivityStatistics,
        activityType: ActivityType,
        route: Route?
    ): Activity {
        val characteristics = with(statistics) {
            Characteristics(
                distance = distance,
                duration = duration,
                movingTime = movingTime,
                startTime = toActivityStartDate(activity.trackSegments),
                type = activityType,
                routeServerId = route?.serverId,
                routeLocalId = route?.localId,
                averageSpeed = averageSpeed
            )
        }
        return activity.copy(characteristics = characteristics)
    }

    suspend fun save(
        activity: Activity,
        name: String? = null,
        description: String? = null
    ): Flow<WorkerStatus> {
        // The route is null when the activity has no routeLocalId, the metadata flow ends without
        // emitting, or the lookup throws.
        val route = getRoute(activity.characteristics.routeLocalId)

        // When no name is passed, the mapper's UI hint for the name widget becomes the saved name,
        // built from the activity and the possibly null route.
        val resolvedName =
            name ?: activityMapper.mapToSaveActivityUIState(activity, route).nameWidgetState.hint
        // The description falls back first to the activity's stored metadata description, then to
        // an empty string, so it is never null.
        val resolvedDescription = description ?: activity.metadata.description ?: ""

        val updatedActivity =
            activitySavingRequestBuilder.build(activity, resolvedName, resolvedDescription)
        // The route id is read from the built activity rather than the input, so anything the
        // builder changes is what gets persisted.
        persistFollowedRoute(updatedActivity.characteristics.routeLocalId)
        return addActivityUseCase.execute(updatedActivity)
    }

    private suspend fun persistFollowedRoute(routeId: Long?) {
        routeId?.let { persistFollowedRouteUseCase.execute(routeId) }
    }

    /**
     * Track point times are in seconds and become milliseconds here, so a time of 90 becomes
     * 90000.
     */
    private fun toActivityStartDate(trackSegments: List<TrackSegment>) =
        TimeUnit.SECONDS.toMillis(trackSegments.first().trackPoints.first().time)

    /**
     * Takes only the first emission of the metadata flow, then stops collecting.
     */
    private suspend fun getRoute(id: Long?) =
        runCatching {
            id?.let { routeId -> getRouteMetadataFlowUseCase.execute(routeId).firstOrNull() }
        }.onFailure { throwable ->
            Timber.d("Cannot load route metadata, reason = $throwable")
        }.getOrNull()
}
