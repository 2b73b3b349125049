/*
 * Compares the photo's uploader id with the signed-in user's id and returns a list of exactly one
 * option.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.review

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.photo.model.SinglePhotoOption
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.model.media.MediaResponse

/** A gallery photo's options: its uploader may delete it, anyone else may report it. */
class GetReviewImageOptionsUseCase(
    private val accountService: AccountService,
) : ParametrizedUseCase<List<SinglePhotoOption>, GetReviewImageOptionsUseCase.Params> {

    data class Params(val mediaResponse: MediaResponse)

    override suspend fun execute(params: Params): List<SinglePhotoOption> {
        /**
         * A missing origin or userId makes the chain null, and null == true is false, so such
         * photos get ReportPhoto. getUserId is called only when a userId exists.
         */
        val ownPhoto = params.mediaResponse.origin?.userId?.let { it == accountService.getUserId() } == true
        return listOf(if (ownPhoto) SinglePhotoOption.Delete else SinglePhotoOption.ReportPhoto)
    }
}
