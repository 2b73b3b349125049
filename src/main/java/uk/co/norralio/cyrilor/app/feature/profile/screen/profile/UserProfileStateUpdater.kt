/*
 * Builds new ViewState copies for the profile screen from picked photos, user updates, image
 * changes and user media responses. onProfileUpdated and onProfileImageChanged run the profile
 * through UserProfileMapper and also store the result on the view model's profile property, so the
 * view model and the returned state hold the same profile. uploadPhoto hands the picked image to
 * the view model's upload and returns a state that already shows it. withUserMedia turns a media
 * response into the gallery items of the content summary section.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.norralio.material.component.profile.ImageState
import uk.co.norralio.model.image.GalleryItem
import uk.co.norralio.model.image.Image
import uk.co.norralio.model.image.OsImageSource
import uk.co.norralio.model.media.MediaResponse
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.cyrilor.app.feature.account.model.user.User
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.mapper.toImage
import uk.co.norralio.cyrilor.app.feature.profile.domain.GetUserMediaUseCase
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.mapper.UserProfileMapper
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ContentSummarySection
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ViewState

// Starts the upload and shows the picked image right away.
internal fun UserProfileViewModel.uploadPhoto(
    profileState: ViewState,
    uri: Uri
): ViewState {
    val imageUri = OsImageSource.ImageUri(uri)
    // The returned state marks the image as Success without waiting for this upload to finish.
    uploadPhoto(imageUri)
    return profileState.copy(
        profile = profileState.profile.copy(
            hasPicture = true,
            profileImage = ImageState.Success(
                Image(source = imageUri, sourceType = MediaSourceType.ALL)
            )
        )
    )
}

/**
 * The mapped profile is written to the view model before it is copied into the state, so both
 * carry the same value.
 */
internal fun ViewState.onProfileUpdated(model: UserProfileViewModel, user: User) =
    UserProfileMapper.withUser(profile, user).also {
        model.profile = it
    }.let { copy(profile = it) }

internal fun ViewState.onProfileImageChanged(model: UserProfileViewModel, image: Image) =
    UserProfileMapper.withImage(profile, image).also { model.profile = it }
        .let { copy(profile = it) }

/**
 * A null response still replaces the summary section, with an empty image list.
 */
internal fun ViewState.withUserMedia(
    response: GetUserMediaUseCase.Response?,
    contentTitle: Int?
): ViewState = copy(summarySection = response.summarySection(summarySection, contentTitle))

private fun GetUserMediaUseCase.Response?.summarySection(
    summary: ContentSummarySection,
    contentTitle: Int?
): ContentSummarySection {
    val sourceType = MediaSourceType.ALL
    // A missing response or empty media gives no gallery items.
    val images: List<GalleryItem> = if (this == null || media.isEmpty()) {
        emptyList()
    } else if (hasMorePhotos) {
        // The last photo stands for the photos not shown
        media.mapIndexed { index, item: MediaResponse ->
            val image = item.toImage(sourceType)
            // With hasMorePhotos and three items, indexes 0 and 1 become Image entries and index 2
            // becomes a MorePhotosPlaceholder.
            if (index == media.lastIndex) {
                GalleryItem
                    .ImageItem
                    .MorePhotosPlaceholder(data = image)
            } else GalleryItem
                .ImageItem
                .Image(imageId = item.id, data = image)
        }
    } else {
        media.map { item: MediaResponse ->
            GalleryItem
                .ImageItem
                .Image(imageId = item.id, data = item.toImage(sourceType))
        }
    }
    // The arguments are positional, so they follow the parameter order of ContentSummarySection;
    // the total is null when there is no response, and the last parameter is always set to false.
    return summary.copy(contentTitle, this?.totalElements, images, false)
}
