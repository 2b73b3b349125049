/*
 * A no-argument callback that pauses tracking through the view model.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

internal class PauseClickHandler(
    private val receiver: TrackingViewModel,
) : Function0<Unit> {

    override fun invoke() {
        receiver.pause()
    }
}
