/*
 * Keeps the questionnaire as one JSON string in OsDataStore, converting through a private
 * StoredQuestionnaire so that activities are stored as keys. Reading parses the JSON and converts
 * it back. Saving serialises the questionnaire and, in the same edit, turns the survey banner flag
 * off.
 */
package uk.co.norralio.cyrilor.app.feature.userMetadata.service

import uk.co.norralio.cyrilor.app.feature.preferences.service.userMetadata.UserMetadataPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActionGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ActivityGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.ExperienceGoal
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Questionnaire
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.preferences.Parser
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.stringKey

/**
 * The questionnaire's answers kept in the app's data store (JSON under "user_metadata_questionnaire");
 * an unanswered questionnaire while none is stored.
 */
class UserMetadataServiceImpl(
    private val dataStore: OsDataStore,
    private val parser: Parser,
) : UserMetadataService {
    /**
     * A missing key reads as the default, which takeIf turns into null and so gives a fresh,
     * unanswered Questionnaire(). Any other stored text is parsed as a StoredQuestionnaire.
     */
    override suspend fun getQuestionnaire(): Questionnaire =
        dataStore.get(QUESTIONNAIRE_KEY, "").takeIf { it.isNotEmpty() }
            ?.let { parser.fromJson(it, StoredQuestionnaire::class.java).toQuestionnaire() }
            ?: Questionnaire()

    override suspend fun saveQuestionnaire(questionnaire: Questionnaire) {
        val json = parser.toJson(StoredQuestionnaire(questionnaire), StoredQuestionnaire::class.java)
        // The answers and the banner flag are written in one edit block, so saving the survey is
        // also what hides its banner.
        dataStore.edit {
            it[QUESTIONNAIRE_KEY] = json
            it[UserMetadataPreferenceProviderImpl.SHOW_SURVEY_BANNER_KEY] = false
        }
    }

    /** The questionnaire as kept: the activities by their keys, as the sealed ActivityType cannot be read back from JSON. */
    private class StoredQuestionnaire(
        val activities: List<String>?,
        val activityDescription: String?,
        val actionGoal: ActionGoal?,
        val experienceGoal: ExperienceGoal?,
    ) {
        /**
         * Both activities and description come from the activity goal, so a null goal stores null
         * for both.
         */
        constructor(questionnaire: Questionnaire) : this(
            questionnaire.activityGoal?.answers?.map { it.key },
            questionnaire.activityGoal?.description,
            questionnaire.actionGoal,
            questionnaire.experienceGoal,
        )

        /**
         * Activities come back through fromKey, and keys it returns null for are dropped by
         * mapNotNull. Null activities mean no activity goal was stored, and they give a null goal.
         */
        fun toQuestionnaire() = Questionnaire(
            activities?.let { keys -> ActivityGoal(answers = keys.mapNotNull { ActivityType.fromKey(it) }.toSet(), description = activityDescription) },
            actionGoal,
            experienceGoal,
        )
    }

    companion object {
        val QUESTIONNAIRE_KEY = stringKey("user_metadata_questionnaire")
    }
}
