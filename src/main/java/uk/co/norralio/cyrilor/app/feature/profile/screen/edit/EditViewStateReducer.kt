package uk.co.norralio.cyrilor.app.feature.profile.screen.edit

import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.mapper.UserProfileMapper
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile

// Starts over from a fresh state; the previous state is discarded
fun EditViewState.dataLoaded(userProfile: UserProfile) =
    EditViewState(profile = userProfile, isSaveButtonEnabled = false)

/**
 * The chosen Uri is shown at once as a Success image and marks the profile as having a picture.
 */
fun EditViewState.photoSelected(imageSource: OsImageSource.ImageUri) = copy(
    profile = profile.copy(
        hasPicture = true,
        profileImage = ImageState.Success(
            Image(
                source = imageSource,
                sourceType = MediaSourceType.ALL,
            ),
        ),
    ),
)

/**
 * hasPicture follows the state, so loading or error clears it.
 */
fun EditViewState.imageStateUpdated(imageState: ImageState) = copy(
    profile = profile.copy(
        hasPicture = imageState is ImageState.Success,
        profileImage = imageState,
    ),
)

/**
 * The parameter is an image despite its name. Merging it into the profile is left to
 * UserProfileMapper.
 */
fun EditViewState.userProfileReceived(userProfile: Image?): EditViewState {
    return copy(
        profile = UserProfileMapper
            .setProfileImage(
                profile,
                userProfile,
            ),
    )
}
