/*
 * A no-argument callback that calls start on the search view model when invoked.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

internal class SearchClickHandler(
    private val receiver: SearchViewModel,
) : Function0<Unit> {

    override fun invoke() {
        receiver.start()
    }
}
