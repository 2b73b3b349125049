package uk.co.norralio.cyrilor.app.feature.routes.screen.filter.service

import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode

/**
 * Falls back to [FilterMode.Distance] when the filter mode store fails with an [IOException].
 */
internal class FilterModeErrorHandler : suspend (FlowCollector<FilterMode>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<FilterMode>,
        error: Throwable,
    ) {
        // Only IOException gets the fallback. Any other error is rethrown.
        if (error is IOException) {
            Timber.e(error, "Filter mode store error")
            // Emitting a default means collectors still receive a mode after a store failure.
            collector.emit(FilterMode.Distance)
        } else {
            throw error
        }
    }
}
