/*
 * Loads one page of media from UserMediaApi, unwraps it through ApiResponseHandler and maps the
 * page content to MediaResponse objects along with paging details. After the page is loaded, it
 * empties the media collection held by LocallyDeletedContentRepository and pushes that emptied
 * collection into its mutableDeletedContent flow, so anything collecting the flow sees the reset.
 */
package uk.co.norralio.cyrilor.app.feature.profile.domain

import uk.co.norralio.cyrilor.app.core.feature.network.api.ApiResponseHandler
import uk.co.norralio.cyrilor.app.feature.profile.api.UserMediaApi
import uk.co.norralio.cyrilor.app.feature.profile.api.model.UserMediaResponse
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.LocallyDeletedContentRepository
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.model.media.MediaResponse
import uk.co.norralio.review.model.mapper.toMediaResponses

class GetUserMediaUseCase(
    private val userMediaApi: UserMediaApi,
    private val apiResponseHandler: ApiResponseHandler,
    private val locallyDeletedContentRepository: LocallyDeletedContentRepository
) : ParametrizedUseCase<GetUserMediaUseCase.Response, GetUserMediaUseCase.Params> {

    data class Response(val media: List<MediaResponse>, val hasMorePhotos: Boolean, val totalElements: Int)
    /**
     * Null page, pageSize or sort values are handed straight to getUserMedia without any defaults
     * applied here.
     */
    data class Params(
        val page: Int?,
        val pageSize: Int?,
        val sort: String? = null
    )

    override suspend fun execute(params: Params): Response {

        val userMediaResponse = userMediaApi.getUserMedia(
            page = params.page,
            size = params.pageSize,
            sort = params.sort
        )

        val mediaResponse = apiResponseHandler.extractModel(userMediaResponse)

        val mediaList = mediaResponse.content.toMediaResponses()
        /**
         * isLast marks the final page, so a page with isLast false reports that more photos
         * remain.
         */
        val hasMorePhotos = !mediaResponse.isLast
        val totalElements = mediaResponse.elements

        /**
         * If the request or extractModel throws, the clearing below never runs and the locally
         * deleted media is kept.
         */
        return Response(mediaList, hasMorePhotos, totalElements).also {
            locallyDeletedContentRepository.media.clear()
            // The same collection instance that was just cleared is emitted, not a copy.
            locallyDeletedContentRepository.mutableDeletedContent.tryEmit(
                locallyDeletedContentRepository.media
            )
        }
    }
}
