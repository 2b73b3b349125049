package uk.co.norralio.cyrilor.wearcommon.feature.draft

import uk.co.norralio.trail.core.draft.DraftType

/**
 * Saves, reads, checks and removes the draft of a [DraftType] for trails of type T.
 */
interface DraftService<T> {
    suspend fun saveDraft(draftType: DraftType, activity: T)

    suspend fun getDraft(draftType: DraftType): T?

    suspend fun hasDraft(draftType: DraftType): Boolean

    suspend fun removeDraft(draftType: DraftType)
}
