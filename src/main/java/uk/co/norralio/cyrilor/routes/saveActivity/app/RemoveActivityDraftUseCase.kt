/*
 * Deletes the stored activity draft of the given type through the draft service. The type defaults
 * to the recording draft.
 */
package uk.co.norralio.cyrilor.routes.saveActivity.app

import javax.inject.Inject

import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.wearcommon.feature.draft.DraftService
import uk.co.norralio.trail.core.draft.DraftType

class RemoveActivityDraftUseCase @Inject constructor(
    private val draftService: DraftService<Activity>
) : ParametrizedUseCase<Unit, RemoveActivityDraftUseCase.Params> {

    data class Params(
        val draftType: DraftType = DraftType.RECORDING
    )

    /**
     * The result is whatever removeDraft returns, which the declared Unit type fixes as no value.
     */
    override suspend fun execute(params: Params) = draftService.removeDraft(params.draftType)
}
