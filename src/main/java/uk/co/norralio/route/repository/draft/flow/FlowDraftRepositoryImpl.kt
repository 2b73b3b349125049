/*
 * Adapts a blocking DraftRepository to Flows. Every method except hasDraft wraps the matching
 * repository call in a cold flow builder, so storage is untouched until a collector collects, and
 * each collection repeats the call.
 */
package uk.co.norralio.route.repository.draft.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.repository.draft.core.DraftRepository

class FlowDraftRepositoryImpl(private val draftRepository: DraftRepository) : FlowDraftRepository {

    override fun hasDraft(draftType: DraftType) =
        draftRepository.draftExists(draftType)

    override fun removeDraft(draftType: DraftType): Flow<Unit> = removeDraftFileFlow(draftType)

    override fun saveDraft(draftType: DraftType, route: Route): Flow<Unit> =
        saveDraftFileFlow(draftType, route)

    override fun getDraft(draftType: DraftType): Flow<Route?> = loadDraftFileFlow(draftType)

    private fun loadDraftFileFlow(draftType: DraftType): Flow<Route?> {
        return flow { emit(draftRepository.getDraft(draftType)) }
    }

    private fun saveDraftFileFlow(draftType: DraftType, route: Route): Flow<Unit> {
        // Unit is emitted only after saveDraft returns. If the write throws, the collector gets
        // the exception and no Unit.
        return flow {
            draftRepository.saveDraft(draftType, route)
            emit(Unit)
        }
    }

    private fun removeDraftFileFlow(draftType: DraftType): Flow<Unit> {
        return flow {
            draftRepository.removeDraft(draftType)
            emit(Unit)
        }
    }
}
