/*
 * Finds routes that stored activities were recorded against and, when some are not yet kept
 * locally, schedules a background download for them. Server ids are gathered from a snapshot of
 * the activity table and checked against stored route metadata and route files. The result decides
 * whether a unique WorkManager request is enqueued, whose worker reads the ids from its input
 * data. The needed DAOs and repositories are reached by casting the injected dependencies to their
 * concrete classes.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.follow

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import uk.co.norralio.activities.repository.metadata.FlowActivityMetadataRepositoryImpl
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.feature.activities.domain.load.ActivitiesUseCase
import uk.co.norralio.cyrilor.wearcommon.model.mapper.toDomain
import uk.co.norralio.route.repository.database.converter.RouteConverter
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCacheImpl
import uk.co.norralio.route.repository.database.repository.LocalRouteRepositoryImpl
import uk.co.norralio.route.repository.file.repository.RouteFileRepositoryImpl
import uk.co.norralio.route.sync.FollowedRouteDownloadWorker
import uk.co.norralio.route.sync.FollowedRouteDownloaderImpl

class FollowedRouteDownloadUseCase(
    private val activitiesUseCase: ActivitiesUseCase,
    private val followedRouteDownloader: FollowedRouteDownloaderImpl
) : UseCase<Unit> {

    /**
     * Each cast assumes the concrete repository and DAO classes, and any other implementation
     * makes this throw ClassCastException. first() reads only the current snapshot of the observed
     * table, not later changes.
     */
    override suspend fun execute() {
        // Get all activities whose characteristics: ActivityCharacteristics has a non-null routeServerId.
        val activities = (activitiesUseCase.activityMetadataRepository as FlowActivityMetadataRepositoryImpl)
            .localActivityRepository.activitiesDao.observeAll().toDomain().first()
        // Activities without a server id are skipped, and duplicates stay, so a route used by two
        // activities appears twice.
        val potentiallyFollowedRouteServerIds: List<String> = activities.mapNotNull {
            it.characteristics.routeServerId
        }

        // With no ids, no route data is read and nothing is scheduled.
        if (potentiallyFollowedRouteServerIds.isNotEmpty()) {
            val routeRepository = followedRouteDownloader.routeRepository as LocalRouteRepositoryImpl

            // Get all routes from the DB which are isBookmarked = false and origin.owned != true.
            // Check which routes' serverIds match the ones from the activities.
            // For each of the matches, check the file system and filter out those which already exist.
            val routesNotRemoteAndFollowedInMemory =
                (routeRepository.routesDao as RoutesDaoWithMemoryCacheImpl).dao.getAllRouteMetadata()
                    .map { RouteConverter.toRouteMetadata(it) }
                    .filter { !it.isBookmarked && it.metadata.origin.owned != true }

            // An id is dropped only when its stored route has a local id with a file on disk and
            // the id also matches a non-bookmarked, non-owned route. For example, an id with no
            // stored route, or one whose file is missing, is kept.
            val followedRouteServerIds = potentiallyFollowedRouteServerIds.filterNot {
                val route = routeRepository.findFirstMetadataForServerId(it)
                route?.localId?.let { localId ->
                    (followedRouteDownloader.routeFileRepository as RouteFileRepositoryImpl).hasRouteFile(localId)
                } == true && routesNotRemoteAndFollowedInMemory.any { memoryRoute ->
                    memoryRoute.serverId == it
                }
            }

            // Schedule a WorkManager job which downloads the followed routes.
            if (followedRouteServerIds.isNotEmpty()) {
                val request = OneTimeWorkRequest.Builder(FollowedRouteDownloadWorker::class.java)
                    .addTag("download_followed_routes_tag")
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 60L, TimeUnit.SECONDS)
                    .setInputData(
                        Data.Builder()
                            .put("followed_routes_key", followedRouteServerIds.toTypedArray())
                            .build()
                    )
                    .build()
                // KEEP under this fixed unique name leaves a job that is still pending or running
                // untouched and discards this request, so repeated calls do not stack downloads.
                followedRouteDownloader.workManager.enqueueUniqueWork(
                    "download_followed_routes_tag",
                    ExistingWorkPolicy.KEEP,
                    request
                )
            }
        }
    }
}
