package uk.co.norralio.cyrilor.app.feature.home.domain.sync

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.feature.routes.service.sync.RouteSyncService

/** Whether the user's routes are being sent to or fetched from the server, again whenever that changes. */
class IsRouteSyncInProgressUseCase(private val routeSyncService: RouteSyncService) {

    operator fun invoke(): Flow<Boolean> = routeSyncService.isSyncInProgressFlow()
}
