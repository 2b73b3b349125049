package uk.co.norralio.cyrilor.app.feature.analytics.event

import kotlinx.parcelize.Parcelize

/**
 * Events of the user's own profile: names and the profile photo changed, and the photo options of
 * the edit screen chosen.
 */
sealed class UserProfileEvent(name: String) : OsEvent(name) {
    @Parcelize
    data object NameChanged : UserProfileEvent("user_profile_name_changed")

    @Parcelize
    data object PhotoUploaded : UserProfileEvent("user_profile_photo_uploaded")

    @Parcelize
    data object PhotoDeleted : UserProfileEvent("user_profile_photo_deleted")

    @Parcelize
    data object EditProfileMenu : UserProfileEvent("user_profile_edit_photo_menu")

    @Parcelize
    data object EditProfileCamera : UserProfileEvent("user_profile_edit_photo_camera")

    @Parcelize
    data object EditProfileLocalStorage : UserProfileEvent("user_profile_edit_photo_local_storage")
}
