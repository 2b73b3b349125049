/*
 * Wraps the view model's event-finished handler as a no-argument callback.
 */
package uk.co.norralio.cyrilor.app.feature.saved

class EventFinishedAction(
    private val viewModel: SavedViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.onEventFinished()
    }
}
