package uk.co.norralio.trail.core.draft

import uk.co.norralio.trail.core.model.Trail

/**
 * Keeps one unfinished trail (a draft) of each [DraftType] until it is saved for good or dropped.
 */
interface Draft<T : Trail> {
    fun save(type: DraftType, trail: T)

    /** The draft of [type], or null when there is none. */
    fun get(type: DraftType): T?

    fun has(type: DraftType): Boolean

    fun remove(type: DraftType)
}
