package uk.co.norralio.cyrilor.routes.service

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.singleOrNull
import uk.co.norralio.model.route.Route
import uk.co.norralio.route.model.Route as RemoteRoute
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.model.mapper.toRemoteRoute
import uk.co.norralio.cyrilor.wearcommon.feature.draft.DraftService
import uk.co.norralio.trail.core.draft.DraftType
import uk.co.norralio.trail.core.draft.flow.FlowDraftRepository

class RouteDraftServiceImpl @Inject constructor(
    private val flowDraftRepository: FlowDraftRepository<RemoteRoute>
) : DraftService<Route> {

    override suspend fun hasDraft(draftType: DraftType): Boolean {
        // first takes the first emission and cancels the rest; an empty flow throws
        // NoSuchElementException.
        return flowDraftRepository.hasDraft(draftType).first()
    }

    override suspend fun removeDraft(draftType: DraftType) {
        // single needs exactly one emission; an empty flow or a second value throws.
        flowDraftRepository.removeDraft(draftType).single()
    }

    override suspend fun saveDraft(draftType: DraftType, route: Route) {
        flowDraftRepository.saveDraft(draftType, route.toRemoteRoute()).single()
    }

    override suspend fun getDraft(draftType: DraftType): Route? {
        // singleOrNull gives null both on no emission and on more than one, so both read as no
        // draft.
        return flowDraftRepository.getDraft(draftType).singleOrNull()?.toDomain()
    }

}
