/*
 * Connects the app's route draft contract to a flow-based draft repository. Each call maps the
 * app's DraftType to the route library's enum of the same name and converts routes to or from
 * their remote form. Calls that return flows collect them before returning.
 */
package uk.co.norralio.cyrilor.routes.service

import javax.inject.Inject

import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.singleOrNull

import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.wearcommon.feature.draft.DraftService
import uk.co.norralio.trail.core.draft.DraftType
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.model.mapper.toRemoteRoute
import uk.co.norralio.route.repository.draft.flow.FlowDraftRepository

class DraftServiceImpl @Inject constructor(
    private val flowDraftRepository: FlowDraftRepository
): DraftService<Route> {

    override suspend fun hasDraft(draftType: DraftType): Boolean = flowDraftRepository.hasDraft(draftType.routeDraftType)

    override suspend fun removeDraft(draftType: DraftType) {
        // single() suspends until the flow completes, so removal is finished on return; it throws
        // if the flow emits nothing or more than one value.
        flowDraftRepository.removeDraft(draftType.routeDraftType).single()
    }

    override suspend fun saveDraft(draftType: DraftType, route: Route) {
        flowDraftRepository.saveDraft(draftType.routeDraftType, route.toRemoteRoute()).single()
    }

    /**
     * singleOrNull() turns an empty flow, or one with several values, into null rather than
     * throwing, so no draft gives null.
     */
    override suspend fun getDraft(draftType: DraftType): Route? =
        flowDraftRepository.getDraft(draftType.routeDraftType).singleOrNull()?.toDomain()

    // The route library names its draft types in its own enum, under the same names.
    private val DraftType.routeDraftType
        get() = uk.co.norralio.route.draft.DraftType.valueOf(name)
}
