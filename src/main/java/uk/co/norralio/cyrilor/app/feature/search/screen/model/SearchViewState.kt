package uk.co.norralio.cyrilor.app.feature.search.screen.model

import uk.co.norralio.search.model.result.SearchResult

/** What a map screen's search shows: the [query] typed and the [selectedResult] picked, if any. */
data class SearchViewState(val query: String = "", val selectedResult: SearchResult? = null)
