/*
 * Wraps the tracking view model's discard handler as a no-argument function object.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

class DiscardActivityAction(
    val viewModel: TrackingViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onDiscardClicked()
    }

}
