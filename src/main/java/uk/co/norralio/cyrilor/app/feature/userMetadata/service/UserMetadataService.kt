package uk.co.norralio.cyrilor.app.feature.userMetadata.service

import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Questionnaire
import uk.co.norralio.model.core.characterictics.ActivityType

/** The user's metadata: the questionnaire's answers. */
interface UserMetadataService {
    suspend fun getQuestionnaire(): Questionnaire

    /** Keeps [questionnaire] as the user's answers; the survey's banner is not shown again. */
    suspend fun saveQuestionnaire(questionnaire: Questionnaire)

    /** The first activity the user answered that they do; null while unanswered. */
    suspend fun getPreferredActivity(): ActivityType? = getQuestionnaire().activityGoal?.answers?.firstOrNull()
}
