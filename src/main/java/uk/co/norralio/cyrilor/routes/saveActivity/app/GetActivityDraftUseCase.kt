/*
 * Reads a stored activity draft of the requested type and converts it from the recording model to
 * the domain Activity. It returns null when the draft service has no draft. The type defaults to
 * the recording draft.
 */
package uk.co.norralio.cyrilor.routes.saveActivity.app

import javax.inject.Inject

import uk.co.norralio.activities.model.activity.Activity as RecActivity
import uk.co.norralio.activity.model.mapper.toDomain
import uk.co.norralio.model.activity.Activity
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.wearcommon.feature.draft.DraftService
import uk.co.norralio.trail.core.draft.DraftType

class GetActivityDraftUseCase @Inject constructor(
    private val draftService: DraftService<RecActivity>
) : ParametrizedUseCase<Activity?, GetActivityDraftUseCase.Params> {

    data class Params(
        val draftType: DraftType = DraftType.RECORDING
    )

    /**
     * The safe call skips conversion when getDraft returns null, so a missing draft gives null and
     * no error.
     */
    override suspend fun execute(params: Params): Activity? = draftService
        .getDraft(params.draftType)
        ?.toDomain()
}
