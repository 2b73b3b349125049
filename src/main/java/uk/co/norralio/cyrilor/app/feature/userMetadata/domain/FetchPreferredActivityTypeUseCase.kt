package uk.co.norralio.cyrilor.app.feature.userMetadata.domain

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.feature.userMetadata.service.UserMetadataService

/** The activity the user answered in the questionnaire that they do; null while unanswered. */
class FetchPreferredActivityTypeUseCase(private val userMetadataService: UserMetadataService) {
    suspend fun execute(): ActivityType? = userMetadataService.getPreferredActivity()
}
