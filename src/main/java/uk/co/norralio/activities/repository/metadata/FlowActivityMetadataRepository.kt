package uk.co.norralio.activities.repository.metadata

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.activities.model.activity.ActivityMetadata

/**
 * The stored activities' summaries, as flows.
 */
interface FlowActivityMetadataRepository {

    /** The summaries of all stored activities, again whenever they change. */
    fun allMetadata(): Flow<List<ActivityMetadata>>
}
