/*
 * Lists every action the edit profile screen can send as one sealed class. Data classes carry the
 * edited name or picture location, and objects carry nothing. Being sealed, a when over it can
 * cover every case.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.edit

import android.net.Uri
import uk.co.norralio.model.image.OsImageSource

/** What the user does on the edit profile screen; EditProfileViewModel.handleAction takes each. */
sealed class EditProfileAction {
    data class EditFirstName(val firstName: String) : EditProfileAction()
    data class EditLastName(val lastName: String) : EditProfileAction()
    /**
     * EditPhoto takes a platform Uri, while UploadPhoto takes an OsImageSource.ImageUri.
     */
    data class EditPhoto(val uri: Uri) : EditProfileAction()
    data object ClearedFocus : EditProfileAction()
    data object ClearFocus : EditProfileAction()
    data object DeletePhoto : EditProfileAction()
    data object ConfirmDelete : EditProfileAction()
    data object DismissDialog : EditProfileAction()
    data object Save : EditProfileAction()
    data object Options : EditProfileAction()
    data object DismissOptions : EditProfileAction()
    data object TakePhoto : EditProfileAction()
    data class UploadPhoto(val uri: OsImageSource.ImageUri) : EditProfileAction()
}
