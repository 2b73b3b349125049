/*
 * Sends the view model's activity trail, route trail and selected point flows into the fragment's
 * matching update functions, one coroutine per flow.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.collectLatest

// Observes the map drawing flows while the fragment is at least STARTED.
internal suspend fun observeDrawingWhileStarted(
    fragment: TrackingFragment,
    viewModel: TrackingViewModel,
) = fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // awaitAll keeps the block suspended while the collectors run, and leaving STARTED cancels
    // them. collectLatest drops an update still running once a newer value arrives.
    awaitAll(
        async { viewModel.activityTrailFlow.collectLatest { fragment.updateActivityTrail(it) } },
        async { viewModel.routeTrailFlow.collectLatest { fragment.updateRouteTrail(it) } },
        async { viewModel.selectedTrackPointFlow.collectLatest { fragment.updateSelectedTrackPoint(it) } },
    )
}
