package uk.co.norralio.cyrilor.app.feature.account.repository

import uk.co.norralio.cyrilor.app.feature.account.domain.GetUserOriginUseCase
import uk.co.norralio.preferences.datastore.OsDataStore

/** The user's country of origin as it is stored on the device (read by [GetUserOriginUseCase]). */
class UserOriginRepository(private val dataStore: OsDataStore) {

    /** Forgets the stored origin (on log-out). */
    suspend fun clear() = dataStore.edit { it.remove(GetUserOriginUseCase.COUNTRY_KEY) }
}
