package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component

/**
 * The two picture and add-options sheets carry their option lists; AddActivity carries no data.
 */
sealed class UserProfileBottomSheet {
    data class EditProfilePictureBottomSheet(val options: List<ProfilePictureOption>) : UserProfileBottomSheet()
    data class AddOptionsBottomSheet(val options: List<AddCalendarOption>) : UserProfileBottomSheet()
    data object AddActivity : UserProfileBottomSheet()
}
