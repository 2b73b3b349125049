/*
 * Wraps a view model as a no-argument callback; each invocation calls onAerial3DClicked on it.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

internal class Aerial3DAction(
    @JvmField
    val receiver: MapControlViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onAerial3DClicked()
    }
}
