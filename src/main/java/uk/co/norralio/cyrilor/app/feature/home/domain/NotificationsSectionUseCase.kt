package uk.co.norralio.cyrilor.app.feature.home.domain

import uk.co.norralio.authenticator.userapi.UserService
import uk.co.norralio.cyrilor.app.feature.home.model.ConfirmEmail
import uk.co.norralio.cyrilor.app.feature.home.model.NotificationSectionState
import uk.co.norralio.cyrilor.app.feature.home.model.UserMetadataSurvey
import uk.co.norralio.cyrilor.app.feature.preferences.service.userMetadata.UserMetadataPreferenceProviderImpl

/**
 * The notifications: confirm the e-mail while the back end says the signed-in user's address is not
 * verified (none for a guest or when it can't be asked), and the user-metadata survey until its banner
 * is dismissed.
 */
class NotificationsSectionUseCase internal constructor(
    private val userService: UserService,
    val preferenceProvider: UserMetadataPreferenceProviderImpl,
) {
    suspend fun execute(): NotificationSectionState {
        val unconfirmed = runCatching { !userService.getEmailVerificationStatus().isVerified }.getOrDefault(false)
        val survey = preferenceProvider.dataStore.get(UserMetadataPreferenceProviderImpl.SHOW_SURVEY_BANNER_KEY, true)
        return NotificationSectionState(listOfNotNull(ConfirmEmail.takeIf { unconfirmed }, UserMetadataSurvey.takeIf { survey }))
    }
}
