package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model

import kotlinx.serialization.Serializable
import uk.co.norralio.material.component.profile.ImageState

/**
 * User profile shown on the profile screen.
 */
@Serializable
data class UserProfile(
    val firstName: String = "",
    val lastName: String = "",
    val initials: String = "",
    val email: String = "",
    val isPro: Boolean = false,
    val hasPicture: Boolean = false,
    val isPrivate: Boolean = false,
    val profileImage: ImageState = ImageState.Loading,
)
