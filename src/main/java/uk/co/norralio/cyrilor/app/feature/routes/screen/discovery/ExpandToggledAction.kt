/*
 * Adapts a MapControlViewModel into a () -> Unit; each call sends the ToggleExpand view event
 * through onViewEvent, so every call sends it again.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.map.model.control.MapControlViewEvent
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

@Suppress("ktlint:standard:function-naming")
internal class ExpandToggledAction(
    val receiver: MapControlViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onViewEvent(MapControlViewEvent.ToggleExpand)
    }
}
