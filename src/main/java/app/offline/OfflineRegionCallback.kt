/*
 * Completes a shared CompletableDeferred with the outcome of an offline-region call. Kind 0
 * completes with the loaded region or null, kind 1 with null after a failure message, and any
 * other kind with RemoveResult.Failure around an ErrorStatus.
 */
package app.offline

import kotlinx.coroutines.CompletableDeferred
import timber.log.Timber
import uk.co.norralio.offlinemaps.downloader.wrapper.OfflineRegionWrapper
import uk.co.norralio.offlinemaps.model.ErrorStatus
import uk.co.norralio.offlinemaps.remover.RemoveResult

class OfflineRegionCallback(
    val deferred: CompletableDeferred<Any?>,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit = when (kind) {
        0 -> {
            p1 as OfflineRegionWrapper?
            this.deferred.complete(p1)
            Timber.Forest.d(
                "Region loaded = ${(p1?.id).toString()}"
            )
            Unit
        }

        1 -> {
            p1 as String
            this.deferred.complete(null)
            Timber.Forest.d("Cannot load region!")
            Unit
        }

        else -> {
            p1 as ErrorStatus
            this.deferred.complete(
                RemoveResult.Failure(
                    p1,
                )
            )
            Unit
        }
    }
}
