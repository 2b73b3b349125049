/*
 * Restarts selected-result collection each time the view lifecycle reaches CREATED and cancels it
 * when it drops below CREATED; the call suspends until the view lifecycle is destroyed.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

private suspend fun TrackingFragment.observeSearchResults(model: SearchViewModel) =
    viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.CREATED) {
        launchSelectedResultCollection(this@observeSearchResults, model)
    }
