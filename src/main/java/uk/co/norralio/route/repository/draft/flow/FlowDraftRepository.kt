/*
 * Declares draft storage keyed by DraftType, where existence is checked synchronously while
 * removal, saving and loading are returned as Flows.
 */
package uk.co.norralio.route.repository.draft.flow

import kotlinx.coroutines.flow.Flow

import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.model.Route

interface FlowDraftRepository {
    fun hasDraft(draftType: DraftType): Boolean
    fun removeDraft(draftType: DraftType): Flow<Unit>
    fun saveDraft(draftType: DraftType, route: Route): Flow<Unit>
    fun getDraft(draftType: DraftType): Flow<Route?>
}
