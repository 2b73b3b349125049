/*
 * Forwards each call unchanged to the shared Draft store, keyed by draft type, and adds no caching
 * or checks of its own.
 */
package uk.co.norralio.route.repository.draft.core

import uk.co.norralio.route.draft.Draft
import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.model.Route

/**
 * The draft routes, one per draft type, kept by [draft].
 */
class DraftRepository(private val draft: Draft) {

    fun draftExists(draftType: DraftType): Boolean = draft.hasDraft(draftType)

    fun getDraft(draftType: DraftType): Route? = draft.getDraft(draftType)

    fun saveDraft(draftType: DraftType, route: Route) = draft.saveDraft(draftType, route)

    fun removeDraft(draftType: DraftType) = draft.removeDraft(draftType)
}
