/*
 * A no-argument callback that stops tracking through the view model.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

internal class StopClickHandler(
    private val receiver: TrackingViewModel,
) : Function0<Unit> {

    override fun invoke() {
        receiver.stop()
    }
}
