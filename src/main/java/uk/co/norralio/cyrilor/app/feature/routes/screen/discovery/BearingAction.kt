/*
 * Adapts a MapControlViewModel into a () -> Unit; each call forwards to its onBearingClicked
 * handler.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

@Suppress("ktlint:standard:function-naming")
internal class BearingAction(
    val receiver: MapControlViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onBearingClicked()
    }
}
