/*
 * Deletes one of the user's photos by handing its media id to the MediaRemover and returning that
 * remover's WorkStatus flow to the caller. The same id is also recorded as locally deleted, so
 * screens that read that repository can treat the photo as gone.
 */
package uk.co.norralio.cyrilor.app.feature.profile.domain

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.media.worker.delete.MediaRemover
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.app.feature.profile.screen.photos.LocallyDeletedContentRepository
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.trail.core.worker.status.WorkStatus

class DeleteUserPhotoUseCase(private val mediaRemover: MediaRemover, private val locallyDeletedContentRepository: LocallyDeletedContentRepository) : ParametrizedUseCase<Flow<WorkStatus>, DeleteUserPhotoUseCase.Params> {
    data class Params(val image: Image)

    /**
     * An image without an id throws IllegalArgumentException before the remover or the repository
     * is touched.
     */
    override suspend fun execute(params: Params) =
        (params.image.id ?: throw IllegalArgumentException("Media id cannot be null, params = $params")).let { id ->
            mediaRemover.removeMedia(id).also {
                // The id is recorded only after removeMedia returns its flow, and the recording
                // does not wait for any status from that flow.
                locallyDeletedContentRepository.addDeletedMedia(id)
            }
        }
}
