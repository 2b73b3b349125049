package uk.co.norralio.cyrilor.wearcommon.model.mapper

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.activities.model.activity.ActivityMetadata
import uk.co.norralio.activity.model.mapper.MappedActivityFlow
import uk.co.norralio.model.activity.Activity

/** Each emitted list of stored activity summaries as domain activities. */
fun Flow<List<ActivityMetadata>>.toDomain(): Flow<List<Activity>> = MappedActivityFlow(this)
