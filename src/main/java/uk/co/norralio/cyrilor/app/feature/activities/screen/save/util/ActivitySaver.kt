/*
 * Persists an activity from the save screen. save loads the followed route's metadata, fills in
 * the name and description, and stamps creation metadata with the current user and time. It then
 * trims invalid track segments, persists the followed route and passes the remote form to
 * AddActivityUseCase. The name fallback comes from ActivityMapper's UI state. withStatistics
 * separately rebuilds the characteristics from tracking statistics and takes its start time from
 * the first recorded point.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.save.util

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import timber.log.Timber
import uk.co.norralio.activity.model.mapper.toRemote
import uk.co.norralio.model.activity.Activity
import uk.co.norralio.model.activity.Characteristics
import uk.co.norralio.model.activity.Origin
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.app.feature.activities.domain.create.AddActivityUseCase
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.model.mapper.ActivityMapper
import uk.co.norralio.cyrilor.app.feature.routes.domain.follow.PersistFollowedRouteUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteMetadataFlowUseCase
import uk.co.norralio.cyrilor.app.feature.tracking.model.ActivityStatistics

class ActivitySaver(
    private val addActivityUseCase: AddActivityUseCase,
    private val persistFollowedRouteUseCase: PersistFollowedRouteUseCase,
    private val getRouteMetadataFlowUseCase: GetRouteMetadataFlowUseCase,
    private val requestBuilder: ActivitySavingRequestBuilder,
    private val activityMapper: ActivityMapper,
) {
    companion object {
        fun Activity.withStatistics(
            activityStatistics: ActivityStatistics,
            activityType: ActivityType,
            route: Route?,
        ): Activity {
            // The first point's time is multiplied by 1000 (1200 becomes 1200000). This throws
            // NoSuchElementException when there are no segments or the first segment has no
            // points.
            val startInSecondsEpoch = TimeUnit.SECONDS.toMillis(this.trackSegments.first().trackPoints.first().time)

            // The millisecond statistics are truncated to whole seconds, so 90500 ms is stored as
            // 90.
            return this.copy(
                characteristics =
                Characteristics(
                    activityStatistics.distanceMetres,
                    TimeUnit.MILLISECONDS.toSeconds(activityStatistics.elapsedTimeMillis.toLong()),
                    TimeUnit.MILLISECONDS.toSeconds(activityStatistics.durationMillis.toLong()),
                    startInSecondsEpoch,
                    activityType,
                    route?.serverId,
                    route?.localId,
                    activityStatistics.ascentMetres,
                ),
            )
        }
    }

    /**
     * A null id returns null without calling the use case. Any failure, including an empty flow
     * making first() throw, is logged and also yields null.
     */
    private suspend fun getRoute(routeId: Long?): Route? {
        return routeId?.let {
            kotlin.runCatching {
                getRouteMetadataFlowUseCase.execute(it).first()
            }
                .onFailure { throwable -> Timber.d("Cannot load route metadata, reason = $throwable") }
                .getOrNull()
        }
    }

    suspend fun save(
        activity: Activity, name: String?, description: String?
    ) = getRoute(activity.characteristics.routeLocalId).let { route ->
        val resolvedName = name ?: activityMapper.toUiState(activity, route).nameWidgetState.summary
        val resolvedDescription = description ?: activity.metadata.description.orEmpty()
        // One timestamp is shared by createdAt and modifiedAt, so the two are equal for a new
        // save.
        val now = requestBuilder.timeProvider.now().epochMillis
        activity.copy(
            metadata = activity.metadata.copy(
                lastModifiedBy = requestBuilder.accountService.getUserId(),
                createdAt = now,
                modifiedAt = now,
                origin = Origin(createdBy = requestBuilder.accountService.getUserId()),
                name = resolvedName,
                description = resolvedDescription,
            ),
        ).run {
            // trackSegments is reassigned on the copy, so the caller's activity keeps its original
            // segments.
            if (!hasValidGeometry) {
                // keep only the valid track segments so that no invalid geometry is stored
                trackSegments = trackSegments.filter { trackSegment -> trackSegment.isValid() }.toMutableList()
            }
            this
        }.let { activity ->
            activity.characteristics.routeLocalId
                ?.let { routeId -> persistFollowedRouteUseCase(routeId) }
            // The result of this call is what save returns.
            addActivityUseCase(activity.toRemote())
        }
    }
}
