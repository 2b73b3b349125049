/*
 * Exposes the data store and the survey banner's boolean key; the class does no reads or writes
 * itself, leaving them to callers.
 */
package uk.co.norralio.cyrilor.app.feature.preferences.service.userMetadata

import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.booleanKey

/**
 * The user-metadata survey banner's state, kept in [dataStore].
 */
class UserMetadataPreferenceProviderImpl(
    val dataStore: OsDataStore,
) {
    companion object {
        val SHOW_SURVEY_BANNER_KEY = booleanKey("show_user_metadata_survey_banner_key")
    }
}
