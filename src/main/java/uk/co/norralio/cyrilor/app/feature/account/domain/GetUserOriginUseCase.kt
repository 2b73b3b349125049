package uk.co.norralio.cyrilor.app.feature.account.domain

import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.preferences.datastore.stringKey

/**
 * The user's country of origin as it is stored on the device (its ISO country code under
 * "user_origin_country"); the billing store's country lookup that assigns it is not in this build,
 * so until one is stored the origin has no country code.
 */
class GetUserOriginUseCase(private val dataStore: OsDataStore) {

    data class UserOrigin(val countryCode: String?)

    suspend fun execute(): UserOrigin = UserOrigin(dataStore.get(COUNTRY_KEY, "").ifEmpty { null })

    companion object {
        val COUNTRY_KEY = stringKey("user_origin_country")
    }
}
