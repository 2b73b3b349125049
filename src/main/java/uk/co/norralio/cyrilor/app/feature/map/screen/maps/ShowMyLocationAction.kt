/*
 * A callback object that forwards each invocation to onShowMyLocationClicked on the held view
 * model.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

internal class ShowMyLocationAction(
    @JvmField
    val receiver: MapControlViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onShowMyLocationClicked()
    }
}
