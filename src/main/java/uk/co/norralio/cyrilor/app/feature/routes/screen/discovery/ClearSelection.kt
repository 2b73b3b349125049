package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

private fun SearchViewModel.clearSelection() {
    // The selection is cleared through onClearSearch() on SearchViewModel.
    onClearSearch()
}
