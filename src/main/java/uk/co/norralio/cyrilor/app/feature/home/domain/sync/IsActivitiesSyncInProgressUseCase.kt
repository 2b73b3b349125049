package uk.co.norralio.cyrilor.app.feature.home.domain.sync

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.activities.sync.ActivitySync

/** Whether the user's activities are being sent to the server, again whenever that changes. */
class IsActivitiesSyncInProgressUseCase(private val activitySync: ActivitySync) {

    operator fun invoke(): Flow<Boolean> = activitySync.isSyncInProgressFlow()
}
