/*
 * Adapts a MapSelectorViewModel into a () -> Unit; each call invokes the view model's show method.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel

@Suppress("ktlint:standard:function-naming")
internal class MapSelectorShowAction(
    val receiver: MapSelectorViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.show()
    }
}
