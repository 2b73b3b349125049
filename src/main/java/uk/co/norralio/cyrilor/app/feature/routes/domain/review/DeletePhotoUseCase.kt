/*
 * Starts the server-side removal of the image and records its id as locally deleted, returning the
 * removal's status flow to the caller.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.review

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.repository.LocallyDeletedReviewRepository
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.media.worker.delete.MediaRemover
import uk.co.norralio.trail.core.worker.status.WorkStatus

/** Removes the photo [Params.imageId] of the review [Params.reviewUrl]; the gallery hides it at once. */
class DeletePhotoUseCase(
    private val mediaRemover: MediaRemover,
    private val locallyDeletedReviewRepository: LocallyDeletedReviewRepository,
) : ParametrizedUseCase<Flow<WorkStatus>, DeletePhotoUseCase.Params> {

    data class Params(val reviewUrl: String, val imageId: String)

    override suspend fun execute(params: Params): Flow<WorkStatus> =
        mediaRemover.removeMedia(params.imageId).also {
            /**
             * Runs as soon as removeMedia returns its flow and before anything collects it, so the
             * local mark does not wait for the removal's outcome.
             */
            locallyDeletedReviewRepository.addDeletedMedia(params.imageId)
        }
}
