package uk.co.norralio.cyrilor.app.feature.activities.domain.load

import uk.co.norralio.activities.repository.metadata.FlowActivityMetadataRepository

/** The user's stored activities. */
class ActivitiesUseCase(val activityMetadataRepository: FlowActivityMetadataRepository)
