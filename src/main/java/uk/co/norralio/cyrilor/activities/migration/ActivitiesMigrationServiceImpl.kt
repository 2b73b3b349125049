/*
 * Converts every legacy activity in the preferences into a UserActivity, stores the whole list
 * locally, then enqueues MigrateActivitiesWorker. Each legacy activity is a list of longs read by
 * position. The local write finishes before any work is enqueued.
 */
package uk.co.norralio.cyrilor.activities.migration

import androidx.work.ExistingWorkPolicy
import javax.inject.Inject
import uk.co.norralio.model.activity.MyActivityType
import uk.co.norralio.model.activity.UserActivity
import uk.co.norralio.cyrilor.activities.ActivitiesDataManager
import uk.co.norralio.cyrilor.activities.work.MigrateActivitiesWorker
import uk.co.norralio.cyrilor.preferences.model.legacy.UserPreferences
import uk.co.norralio.cyrilor.util.OsTimeUtil
import uk.co.norralio.cyrilor.work.WorkEnqueuer

/**
 * A service that is used to migrate old activities (legacy user preferences) to
 * new activities
 */
class ActivitiesMigrationServiceImpl @Inject constructor(
    private val repository: ActivitiesDataManager,
    private val workEnqueuer: WorkEnqueuer,
) : ActivitiesMigrationService {

    override suspend fun migrate(preferences: UserPreferences) {
        // The whole list is converted before anything is stored, so one malformed entry aborts the
        // migration with nothing written.
        val newActivitiesList = preferences.activities.map { oldActivity ->
            oldActivity.toDomainActivity()
        }

        repository.putLocal(newActivitiesList)

        // The work name is fixed and the policy is REPLACE, so calling migrate again replaces
        // pending work under that name rather than adding more.
        workEnqueuer.enqueue(
            request = MigrateActivitiesWorker.prepareRequest(),
            workName = "SyncActivitiesWorker",
            workPolicy = ExistingWorkPolicy.REPLACE,
        )
    }

    /**
     * Index 0 is distance in metres, 1 is duration in seconds, 2 is a type code and 3 is the save
     * date, used unchanged. A list shorter than four entries throws. For example, [5000, 1800, 1,
     * t] gives 5000.0 metres, RECORDED and a null routeId.
     */
    private fun List<Long>.toDomainActivity() = UserActivity(
        distanceMetres = this[0].toDouble(),
        duration = OsTimeUtil.secondsToMillis(this[1]),
        activityType = when (this[2]) {
            // Only code 0 maps to ROUTE. Every other code maps to RECORDED.
            ROUTE_TYPE_LONG -> MyActivityType.ROUTE
            else -> MyActivityType.RECORDED
        },
        dateSaved = this[3],
        routeId = when (this[2]) {
            // Routes get the legacy id; recorded activities keep routeId null.
            ROUTE_TYPE_LONG -> LEGACY_ROUTE_ID
            else -> null
        },
    )

    companion object {
        /**
         * Legacy values that are present in user preferences
         */
        private const val ROUTE_TYPE_LONG = 0L
        private const val LEGACY_ROUTE_ID = "0"
    }
}
