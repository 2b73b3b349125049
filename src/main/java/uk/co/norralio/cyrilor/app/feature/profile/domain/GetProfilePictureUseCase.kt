/*
 * Fetches the profile from UserProfileApi, unwraps it through ApiResponseHandler and converts its
 * optional media into an Image, returning that image only when its validation passed.
 */
package uk.co.norralio.cyrilor.app.feature.profile.domain

import uk.co.norralio.model.image.Image
import uk.co.norralio.model.media.MediaSourceType
import uk.co.norralio.model.media.ValidationStatus
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.cyrilor.app.core.feature.network.api.ApiResponseHandler
import uk.co.norralio.cyrilor.app.feature.photosOnRoutes.screen.photos.mapper.toImage
import uk.co.norralio.cyrilor.app.feature.profile.api.UserProfileApi
import uk.co.norralio.cyrilor.app.feature.profile.api.model.ProfileResponse
import uk.co.norralio.review.model.mapper.toMediaResponse

class GetProfilePictureUseCase(
    private val userProfileApi: UserProfileApi,
    private val apiResponseHandler: ApiResponseHandler
) : UseCase<Image?> {

    override suspend fun execute(): Image? {
        val userProfileApiResponse = userProfileApi.getProfile()

        val profile = apiResponseHandler.extractModel(userProfileApiResponse)
        // A null media field stops the chain here, so a profile without media ends up as a null
        // picture.
        val profilePicture = profile.media?.toMediaResponse()?.toImage(MediaSourceType.ALL)

        // Any status other than OK, including a null picture, is reported as no picture rather
        // than as an error.
        return if (profilePicture?.validationStatus == ValidationStatus.OK) profilePicture else null
    }
}
