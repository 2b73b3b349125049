/*
 * Migrates one legacy activity. It maps the legacy record to a new activity, hands that to the
 * uploader and then deletes the legacy record. The result is the delete outcome.
 */
package uk.co.norralio.cyrilor.activities.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activity.model.mapper.toRemote
import uk.co.norralio.model.activity.Characteristics
import uk.co.norralio.model.activity.LegacyResponse
import uk.co.norralio.model.activity.Metadata
import uk.co.norralio.model.activity.legacy.LegacyUserActivity
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.activities.ActivitiesDataManager
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.myactivities.util.ActivityNameProvider
import uk.co.norralio.trail.core.worker.upload.TrailUploader
import uk.co.norralio.model.activity.Activity as ModelActivity

@Deprecated("To remove after version 3.6.0")
class MigrateLegacyActivityUseCase @Inject constructor(
    private val uploader: TrailUploader<Activity>,
    private val dataManager: ActivitiesDataManager,
    private val activityNameProvider: ActivityNameProvider,
) : ParametrizedUseCase<Boolean, MigrateLegacyActivityUseCase.Params> {
    override suspend fun execute(params: Params): Boolean {
        val legacyActivity = params.legacyActivity
        val activity = toActivity(legacyActivity)
        // Only the first emission of the upload flow is awaited and its value is ignored. Deletion
        // therefore follows whatever is emitted, or an empty flow, and only an exception prevents
        // it.
        uploader.create(activity).firstOrNull()
        return dataManager.deleteActivity(legacyActivity)
    }

    private fun toActivity(legacyActivity: LegacyUserActivity): Activity {
        // Distance, timestamp as start time and route id carry over. The name is generated from
        // the timestamp as ActivityType.Other. hasGeometry is false, so no track data is sent. The
        // legacy type survives only as its name inside LegacyResponse.
        val activity = ModelActivity(
            serverId = legacyActivity.serverId,
            characteristics = Characteristics(
                distance = legacyActivity.distance,
                startDateTime = legacyActivity.timestamp,
                routeId = legacyActivity.routeId,
            ),
            metadata = Metadata(
                name = activityNameProvider.getName(legacyActivity.timestamp, ActivityType.Other),
            ),
            hasGeometry = false,
            response = LegacyResponse(
                type = legacyActivity.type.name,
            ),
        )
        // Converts the model activity into the Activity type the uploader accepts.
        return activity.toRemote()
    }

    data class Params(val legacyActivity: LegacyUserActivity)
}
