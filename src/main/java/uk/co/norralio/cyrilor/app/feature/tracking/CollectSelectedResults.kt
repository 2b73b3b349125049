/*
 * Suspends while passing each value from the model's selected results, null included, to
 * observeSelectedResult.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import kotlinx.coroutines.flow.collectLatest
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

internal suspend fun TrackingFragment.collectSelectedResults(model: SearchViewModel) =
    model.selectedResults.collectLatest {
        observeSelectedResult(it)
    }
