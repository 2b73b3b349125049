/*
 * Wraps a Draft<Activity> store so that saves, loads, checks and removals run one at a time under
 * a single coroutine mutex. Any failure other than cancellation is logged at debug level and
 * turned into a neutral result, so callers never see storage exceptions.
 */
package uk.co.norralio.cyrilor.app.feature.draft

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.cyrilor.wearcommon.feature.draft.DraftService
import uk.co.norralio.trail.core.draft.Draft
import uk.co.norralio.trail.core.draft.DraftType

/**
 * Service implementation that contains [Draft] operations concrete implementations.
 */
class ActivityDraftServiceImpl(private val draft: Draft<Activity>) : DraftService<Activity> {

    /**
     * All four methods share this lock, so an operation on one draft type also waits for
     * operations on any other type.
     */
    private val mutex = Mutex()

    override suspend fun saveDraft(draftType: DraftType, activity: Activity) {
        try {
            mutex.withLock { draft.save(draftType, activity) }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being caught by the
            // Throwable handler below.
            throw e
        } catch (t: Throwable) {
            Timber.d("Cannot save draft! $t")
        }
    }

    override suspend fun getDraft(draftType: DraftType): Activity? {
        return try {
            mutex.withLock { draft.get(draftType) }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Timber.d("Cannot load draft! $t")
            // A failed load gives null to the caller instead of an exception.
            null
        }
    }

    override suspend fun hasDraft(draftType: DraftType): Boolean {
        return try {
            mutex.withLock { draft.has(draftType) }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Timber.d("Cannot check draft! $t")
            // A failed check reports that no draft exists.
            false
        }
    }

    override suspend fun removeDraft(draftType: DraftType) {
        try {
            mutex.withLock { draft.remove(draftType) }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Timber.d("Cannot remove draft! $t")
        }
    }
}
