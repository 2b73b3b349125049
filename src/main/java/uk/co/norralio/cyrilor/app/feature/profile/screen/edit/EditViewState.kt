/*
 * Holds everything the edit profile screen shows, and the reducers replace it as a whole through
 * copies. By default nothing is in progress, both names are valid, there are no errors and save is
 * disabled.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.edit

import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model.EditProfileError
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile

data class EditViewState(
    val profile: UserProfile = UserProfile(),
    val isUpdateInProgress: Boolean = false,
    val isPhotoUploading: Boolean = false,
    val isChangePhotoEnabled: Boolean = true,
    val isValidFirstName: Boolean = true,
    val isValidLastName: Boolean = true,
    val isSaveButtonEnabled: Boolean = false,
    val errors: Set<EditProfileError> = emptySet(),
)
