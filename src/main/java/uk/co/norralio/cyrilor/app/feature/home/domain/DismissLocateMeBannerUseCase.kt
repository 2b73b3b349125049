/*
 * Hides the locate-me home banner by writing false under the banner flag key.
 * GetHomeBannersUseCase reads the same key and treats a missing value as true.
 */
package uk.co.norralio.cyrilor.app.feature.home.domain

import uk.co.norralio.cyrilor.app.feature.preferences.service.locateMe.LocateMePreferenceProvider
import uk.co.norralio.cyrilor.app.feature.preferences.service.locateMe.LocateMePreferenceProviderImpl
import uk.co.norralio.preferences.datastore.PreferencesDataStore

class DismissLocateMeBannerUseCase(
    locateMePreferenceProvider: LocateMePreferenceProviderImpl,
) {
    private val locateMePreferenceProvider: LocateMePreferenceProvider = locateMePreferenceProvider

    suspend fun execute() {
        // This cast always succeeds, since the field holds the constructor's Impl; the data store
        // cast throws ClassCastException if the store is not a PreferencesDataStore.
        val provider = locateMePreferenceProvider as LocateMePreferenceProviderImpl
        (provider.dataStore as PreferencesDataStore).put(LocateMePreferenceProviderImpl.SHOW_LOCATE_ME_BANNER_KEY, false)
    }
}
