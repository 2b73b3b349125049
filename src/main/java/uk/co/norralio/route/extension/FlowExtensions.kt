package uk.co.norralio.route.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/**
 * The catch swallows the exception, so collectors see normal completion after logging.
 */
object FlowExtensions {
    
    /**
     * Logs any exception thrown upstream together with [msg].
     */
    fun <T> Flow<T>.logOnFailure(msg: String): Flow<T> =
        catch { e: Throwable ->
            Timber.e("$msg. Reason = $e!")
        }
}
