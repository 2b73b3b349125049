package uk.co.norralio.cyrilor.app.feature.userMetadata.service

import uk.co.norralio.cyrilor.app.feature.userMetadata.model.Questionnaire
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
    override suspend fun getQuestionnaire(): Questionnaire =
        dataStore.get(QUESTIONNAIRE_KEY, "").takeIf { it.isNotEmpty() }
            ?.let { parser.fromJson(it, Questionnaire::class.java) }
            ?: Questionnaire()

    companion object {
        val QUESTIONNAIRE_KEY = stringKey("user_metadata_questionnaire")
    }
}
