/*
 * Takes a local route id from the input data and reads the stored route. It fetches the route's
 * GeoJSON from the server and saves it as the route's file, then parses that file back into a
 * route. The parsed route is merged with the stored copy before it is written. On success the
 * route id is passed on as output so that chained work can read it. Any exception along the way is
 * logged and retried up to the shared retry limit.
 */
package uk.co.norralio.route.worker.download.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import timber.log.Timber
import uk.co.norralio.route.config.BackoffConfiguration
import uk.co.norralio.route.repository.route.core.RouteRepository
import uk.co.norralio.route.worker.RouteWorkerKey
import uk.co.norralio.trail.core.format.GeoFormat

/**
 * Fetches the server's GeoJSON of a stored route into the route's file, and refreshes the stored
 * metadata from it; the device's own flags (bookmark, follow, offline map) are kept.
 */
class DownloadWorker(
    context: Context,
    parameters: WorkerParameters,
    private val routeRepository: RouteRepository,
    private val backoffConfiguration: BackoffConfiguration,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val routeId = inputData.getLong(RouteWorkerKey.instance.routeIdKey, NO_ROUTE_ID)
        // -1 marks a missing id in the input. Such work can never succeed, so it fails without
        // retrying.
        if (routeId == NO_ROUTE_ID) return Result.failure()
        return try {
            // A route deleted from the device in the meantime fails the work before any network
            // call.
            val local = routeRepository.getLocalRoute(routeId) ?: return Result.failure()
            val response = routeRepository.fetchRoute(routeId, GeoFormat.GeoJson)
            // use closes the response stream once the file is saved, even if saving throws.
            val file = response.routeStream.use { routeRepository.saveRouteFile(routeId, it, GeoFormat.GeoJson) }
            val downloaded = routeRepository.parseRoute(file, GeoFormat.GeoJson)
            // Route content comes from the parsed file. Capabilities from the response win only
            // when they are non-null; otherwise the stored ones stay.
            routeRepository.updateLocalRoute(
                downloaded.copy(
                    id = routeId,
                    legacyRouteId = local.legacyRouteId,
                    serverId = local.serverId,
                    offlineMapId = local.offlineMapId,
                    isBookmarked = local.isBookmarked,
                    isFollowed = local.isFollowed,
                    capabilities = response.capabilities ?: local.capabilities,
                    viewCount = local.viewCount,
                    lastOpenedAt = local.lastOpenedAt,
                    // the GeoJSON holds no start or end point: the stored ones stay
                    startCoordinates = downloaded.startCoordinates ?: local.startPoint,
                    endCoordinates = downloaded.endCoordinates ?: local.endPoint,
                )
            )
            Result.success(workDataOf(RouteWorkerKey.instance.routeIdKey to routeId))
        } catch (error: Exception) {
            Timber.e(error, "Cannot download route $routeId")
            // This is the same retry rule as the other workers: with a limit of 3 there are four
            // attempts in all.
            if (runAttemptCount < backoffConfiguration.maximumRetryAttempts) Result.retry() else Result.failure()
        }
    }

    private companion object {
        const val NO_ROUTE_ID = -1L
    }
}
