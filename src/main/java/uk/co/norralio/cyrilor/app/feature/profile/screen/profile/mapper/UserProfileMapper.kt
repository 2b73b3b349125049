/*
 * Builds UserProfile copies rather than changing the one passed in. withUser fills name, initials,
 * email and pro flag from the account, and the image functions set the picture state.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.mapper

import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role
import uk.co.norralio.cyrilor.app.feature.account.model.user.User
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile

/**
 * Merges the signed-in user and the profile picture into the profile the screens show.
 */
object UserProfileMapper {

    fun withUser(profile: UserProfile, user: User): UserProfile {
        // Missing names become empty strings, so the names and initials are never null.
        val firstName = user.firstName.orEmpty()
        val lastName = user.lastName.orEmpty()
        // Initials example: jo and smith give JS, and an empty first name leaves just S. Only the
        // SUBSCRIBER role counts as pro.
        return profile.copy(
            firstName = firstName,
            lastName = lastName,
            initials = "${firstName.take(1)}${lastName.take(1)}".uppercase(),
            email = user.email,
            isPro = user.role == Role.SUBSCRIBER,
        )
    }

    fun withImage(profile: UserProfile, image: Image): UserProfile =
        profile.copy(hasPicture = true, profileImage = ImageState.Success(image))

    /** No image means the user has no picture. */
    fun setProfileImage(profile: UserProfile, image: Image?): UserProfile =
        if (image == null) profile.copy(hasPicture = false, profileImage = ImageState.NoPhoto) else withImage(profile, image)
}
