/*
 * Wraps a SearchViewModel as a no-argument callback, and each invocation calls its onClearSearch
 * handler.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

internal class ClearSelectionReference(
    private val viewModel: SearchViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onClearSearch()
    }
}
