package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

/**
 * No-argument callback of the maps screen's top bar while it shows a nearby (POI) search: a tap leaves that search.
 */
internal class SearchFunctionAction(
    private val receiver: SearchViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.onClearSearch()
    }
}
