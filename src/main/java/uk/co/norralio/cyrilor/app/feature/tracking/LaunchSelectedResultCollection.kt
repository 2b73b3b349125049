/*
 * Starts the selected-result collection in a new child coroutine of this scope and returns its
 * Job, so callers don't suspend on it.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

internal fun CoroutineScope.launchSelectedResultCollection(
    fragment: TrackingFragment,
    model: SearchViewModel,
): Job =
    launch {
        fragment.collectSelectedResults(model)
    }
