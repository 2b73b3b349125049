/*
 * Each extension function returns a new EditViewState for one event, and EditViewStateReducer
 * wraps them as state-to-state functions for the caller to apply to its current state. No reducer
 * mutates anything. Photo changes copy the profile so that hasPicture stays in step with the image
 * state, and loading data rebuilds the whole state.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.edit

import android.net.Uri
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.feature.account.model.user.User
import uk.co.norralio.cyrilor.app.feature.profile.screen.edit.model.EditProfileError
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.mapper.UserProfileMapper
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.UserProfile

// Starts over from a fresh state; the previous state is discarded
fun EditViewState.dataLoaded(userProfile: UserProfile) =
    EditViewState(profile = userProfile, isSaveButtonEnabled = false)

/**
 * A picked Uri shows at once as a successful image of source type ALL, and hasPicture turns true
 * before any upload.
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
 * hasPicture is true only for Success, so Error or NoPhoto clear it.
 */
fun EditViewState.imageStateUpdated(imageState: ImageState) = copy(
    profile = profile.copy(
        hasPicture = imageState is ImageState.Success,
        profileImage = imageState,
    ),
)

/**
 * Only the profile is replaced, through UserProfileMapper; every flag and the errors are kept.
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

/** Where saving the profile stands. */
enum class UploadState { InProgress, Success }

/**
 * The edit view model's state changes, each a function of the current state, over the reducers
 * above.
 */
object EditViewStateReducer {
    /**
     * Because dataLoaded starts from a fresh state, this also clears errors, validity and progress
     * flags.
     */
    fun setUserProfile(userProfile: UserProfile): (EditViewState) -> EditViewState = { it.dataLoaded(userProfile) }

    /**
     * The view model goes in so the name reducers can compare the edited profile with its original
     * profile.
     */
    fun setFirstName(viewModel: EditProfileViewModel, name: String, errors: Set<EditProfileError>): (EditViewState) -> EditViewState =
        { it.firstNameChanged(viewModel, name, errors) }

    fun setLastName(viewModel: EditProfileViewModel, name: String, errors: Set<EditProfileError>): (EditViewState) -> EditViewState =
        { it.lastNameChanged(viewModel, name, errors) }

    fun setProfilePicture(uri: Uri): (EditViewState) -> EditViewState = { it.photoSelected(OsImageSource.ImageUri(uri)) }

    fun setProfilePicState(imageState: ImageState): (EditViewState) -> EditViewState = { it.imageStateUpdated(imageState) }

    fun setPhotoImage(image: Image?): (EditViewState) -> EditViewState = { it.userProfileReceived(image) }

    /**
     * A loading failure shows as the Error image state, which also sets hasPicture to false.
     */
    fun setLoadingError(): (EditViewState) -> EditViewState = { it.imageStateUpdated(ImageState.Error) }

    /**
     * Only stops the uploading flag; the image state is left as it was.
     */
    val setPhotoDeleteError: (EditViewState) -> EditViewState = { it.copy(isPhotoUploading = false) }

    /**
     * Both values disable save. InProgress sets isUpdateInProgress and Success clears it.
     */
    fun setUploadState(state: UploadState): (EditViewState) -> EditViewState =
        { it.copy(isUpdateInProgress = state == UploadState.InProgress, isSaveButtonEnabled = false) }
}

/** A deleted profile photo leaves the profile with none. */
class DeleteProfilePhotoEventReducer : (EditViewState) -> EditViewState {
    /**
     * Through imageStateUpdated, hasPicture also becomes false.
     */
    override fun invoke(state: EditViewState): EditViewState = state.imageStateUpdated(ImageState.NoPhoto)
}

/** The signed-in user's names and e-mail, as loaded, in place of the profile shown. */
fun setUserProfileState(user: User): (EditViewState) -> EditViewState =
    { it.dataLoaded(UserProfileMapper.withUser(it.profile, user)) }
