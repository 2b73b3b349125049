/*
 * Turns SearchViewModel into a no-argument callback; each call clears the search via
 * onClearSearch.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

private class ClearSelectionFunction(
    private val viewModel: SearchViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onClearSearch()
    }
}
