/*
 * Downloads followed routes: gathers route server ids from the current activities and passes them
 * to the downloader in one batch.
 */
package uk.co.norralio.cyrilor.routes.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import uk.co.norralio.cyrilor.domain.UseCase
import uk.co.norralio.cyrilor.myactivities.domain.ActivitiesUseCase
import uk.co.norralio.route.sync.FollowedRouteDownloader

class FollowedRouteDownloadUseCase @Inject constructor(
    private val getActivitiesUseCase: ActivitiesUseCase,
    private val followedRouteDownloader: FollowedRouteDownloader,
) : UseCase<Unit> {

    override suspend fun execute() {
        // first() reads a single snapshot and stops collecting, and activities without a server id
        // are dropped.
        val followedRouteServerIds = getActivitiesUseCase.execute().first().mapNotNull {
            it.characteristics.routeServerId
        }
        if (followedRouteServerIds.isNotEmpty()) {
            followedRouteDownloader.download(followedRouteServerIds)
        }
    }
}
