/*
 * Wraps a Draft<Activity> store as a DraftService and runs every call under one mutex, so only one
 * draft operation runs at a time. Each method makes its store call under the lock inside
 * runCatching and rethrows CancellationException. Any other failure is logged as a warning and
 * replaced by a fallback: false for hasDraft, null for getDraft and a normal return for save and
 * remove. So callers never see store errors.
 */
package uk.co.norralio.cyrilor.routes.service

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.trail.core.draft.Draft
import uk.co.norralio.trail.core.draft.DraftType

class ActivityDraftServiceImpl @Inject constructor(
    private val draft: Draft<Activity>
) : DraftService<Activity> {

    /**
     * Shared by all four methods, so a save cannot interleave with a read or a removal. Mutex is
     * not reentrant, so a store call that re-entered this service would deadlock.
     */
    private val mutex = Mutex()

    override suspend fun hasDraft(draftType: DraftType): Boolean {
        val result = runCatching {
            mutex.withLock {
                draft.hasDraft(draftType)
            }
        }
        // A cancelled caller is not a failed draft operation: cancellation goes on up.
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }
        if (result.isFailure) {
            Timber.w("Cannot check draft!")
        }
        // A failed check reads as "no draft", so callers cannot tell absence from error.
        return result.getOrDefault(false)
    }

    override suspend fun removeDraft(draftType: DraftType) {
        val result = runCatching {
            mutex.withLock {
                draft.removeDraft(draftType)
            }
        }
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }
        if (result.isFailure) {
            Timber.w("Cannot remove draft!")
        }
    }

    override suspend fun saveDraft(draftType: DraftType, activity: Activity) {
        val result = runCatching {
            mutex.withLock {
                draft.saveDraft(draftType, activity)
            }
        }
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }
        // A failed save is only logged, and the caller returns as if it had succeeded.
        if (result.isFailure) {
            Timber.w("Cannot save draft!")
        }
    }

    override suspend fun getDraft(draftType: DraftType): Activity? {
        val result = runCatching {
            mutex.withLock {
                draft.getDraft(draftType)
            }
        }
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }
        if (result.isFailure) {
            Timber.w("Cannot load draft!")
        }
        // Null here covers both a missing draft and a failed load.
        return result.getOrNull()
    }
}
