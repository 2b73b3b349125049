/*
 * Turns off the user metadata survey banner preference in the view model's data store and logs any
 * failure instead of throwing it.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.home

import timber.log.Timber

import uk.co.norralio.cyrilor.app.feature.preferences.service.userMetadata.UserMetadataPreferenceProviderImpl
import uk.co.norralio.preferences.datastore.PreferencesDataStore

internal class DismissUserMetadataSurveyBannerAction(
    private val viewModel: HomeViewModel,
) {
    /**
     * runCatching turns a failing cast or a failing write into a logged, failed Result, so the
     * exception does not reach the caller.
     */
    suspend operator fun invoke() = runCatching {
        // Turns the banner preference off so it is not shown again
        (viewModel.dismissUserMetadataSurveyBannerUseCase.preferenceProvider.dataStore as PreferencesDataStore)
            .set(UserMetadataPreferenceProviderImpl.SHOW_SURVEY_BANNER_KEY, false)
    }.onFailure { t ->
        Timber.e(t, "Failed to dismiss user metadata survey banner")
    }
}
