package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

/**
 * Forwards a tap to the view model and holds no state beyond the receiver.
 */
@Suppress("ktlint:standard:function-naming")
internal class ShowMyLocationAction(
    val receiver: MapControlViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onShowMyLocationClicked()
    }
}
