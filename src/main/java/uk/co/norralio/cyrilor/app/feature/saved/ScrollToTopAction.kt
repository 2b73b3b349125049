/*
 * Sends a scroll-to-top event through the view model each time it is invoked, as a no-argument
 * callback.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import uk.co.norralio.cyrilor.app.feature.saved.model.SavedEvent

class ScrollToTopAction(
    private val viewModel: SavedViewModel,
) : () -> Unit {
    override operator fun invoke() = viewModel.sendEvent(SavedEvent.ScrollToTop)
}
