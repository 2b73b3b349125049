/*
 * A no-argument callback that starts tracking through the view model.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

internal class StartClickHandler(
    private val receiver: TrackingViewModel,
) : Function0<Unit> {

    override fun invoke() {
        receiver.start()
    }
}
