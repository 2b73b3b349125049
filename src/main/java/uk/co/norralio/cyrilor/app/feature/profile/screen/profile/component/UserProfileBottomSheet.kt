/*
 * Lists the bottom sheets the profile screen can show. Two of them carry the option lists they
 * display, and the third carries no data.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component

import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model.EditProfilePictureOption

sealed class UserProfileBottomSheet {
    data class EditProfilePictureBottomSheet(val options: List<EditProfilePictureOption>) : UserProfileBottomSheet()
    data class AddOptionsBottomSheet(val options: List<Option>) : UserProfileBottomSheet()
    /**
     * A data object, because this sheet needs no options and a single instance is enough.
     */
    data object AddActivity : UserProfileBottomSheet()
}
