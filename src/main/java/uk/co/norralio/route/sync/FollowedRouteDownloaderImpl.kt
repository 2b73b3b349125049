package uk.co.norralio.route.sync

import androidx.work.WorkManager
import uk.co.norralio.route.repository.database.repository.LocalRouteRepository
import uk.co.norralio.route.repository.file.repository.RouteFileRepository

/**
 * What fetching the routes that the user's activities followed uses: the stored routes, their files
 * and the WorkManager that runs FollowedRouteDownloadWorker.
 */
class FollowedRouteDownloaderImpl(
    val routeRepository: LocalRouteRepository,
    val routeFileRepository: RouteFileRepository,
    val workManager: WorkManager,
)
