package uk.co.norralio.cyrilor.app.feature.analytics.event

import kotlinx.parcelize.Parcelize

/**
 * Events of the user's own profile: names and the profile photo changed.
 */
sealed class UserProfileEvent(name: String) : OsEvent(name) {
    @Parcelize
    data object NameChanged : UserProfileEvent("user_profile_name_changed")

    @Parcelize
    data object PhotoUploaded : UserProfileEvent("user_profile_photo_uploaded")

    @Parcelize
    data object PhotoDeleted : UserProfileEvent("user_profile_photo_deleted")
}
