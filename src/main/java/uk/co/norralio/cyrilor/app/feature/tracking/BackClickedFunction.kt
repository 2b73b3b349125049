/*
 * Turns TrackingViewModel into a no-argument callback that sends the Back event on every call.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingViewEvent

private class BackClickedFunction(
    private val viewModel: TrackingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onEvent(TrackingViewEvent.Back)
    }
}
