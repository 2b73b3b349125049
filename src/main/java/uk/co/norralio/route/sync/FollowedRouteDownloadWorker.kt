package uk.co.norralio.route.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import timber.log.Timber
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.constant.WorkManagerConstants
import uk.co.norralio.route.repository.database.repository.LocalRouteRepositoryImpl
import uk.co.norralio.route.repository.file.repository.RouteFileRepositoryImpl
import uk.co.norralio.route.repository.route.core.RouteRepository
import uk.co.norralio.trail.core.format.GeoFormat

/**
 * Fetches the routes of the given server ids (the routes that the user's activities followed) from
 * the server: a route not stored yet is stored as a followed route, and a stored route without a
 * file gets its file. A failed call is retried.
 */
class FollowedRouteDownloadWorker(
    context: Context,
    parameters: WorkerParameters,
    private val localRouteRepository: LocalRouteRepositoryImpl,
    private val routeFileRepository: RouteFileRepositoryImpl,
    private val routeRepository: RouteRepository,
    private val routesService: RoutesService,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val serverIds = inputData.getStringArray(WorkManagerConstants.Key.FOLLOWED_ROUTES_KEY).orEmpty().distinct()
        return try {
            serverIds.forEach { serverId ->
                val stored = localRouteRepository.findFirstMetadataForServerId(serverId)
                if (stored?.localId?.let { routeFileRepository.hasRouteFile(it) } != true) {
                    val geoJson = routesService.getRoute(serverId, GeoFormat.GeoJson).routeStream.use { it.readBytes() }
                    val localId = stored?.localId ?: routeRepository.saveLocalRoute(
                        routeRepository.parseRoute(geoJson.inputStream(), GeoFormat.GeoJson)
                            .copy(id = null, serverId = serverId, isBookmarked = false, isFollowed = true),
                    )
                    routeRepository.saveRouteFile(localId, geoJson.inputStream(), GeoFormat.GeoJson)
                }
            }
            Result.success()
        } catch (error: Exception) {
            Timber.e(error, "Cannot download followed routes $serverIds")
            Result.retry()
        }
    }
}
