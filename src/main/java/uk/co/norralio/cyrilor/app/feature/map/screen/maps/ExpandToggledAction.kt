/*
 * A callback object that, on each invocation, sends the ToggleExpand view event through
 * onViewEvent instead of calling a dedicated method.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.cyrilor.app.feature.map.model.control.MapControlViewEvent
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

internal class ExpandToggledAction(
    @JvmField
    val receiver: MapControlViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onViewEvent(action = MapControlViewEvent.ToggleExpand)
    }
}
