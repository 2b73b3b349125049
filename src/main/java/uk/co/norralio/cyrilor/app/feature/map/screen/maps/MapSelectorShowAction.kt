/*
 * A callback object whose invocation calls show on the held selector view model, with no
 * arguments.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel

internal class MapSelectorShowAction(
    @JvmField
    val receiver: MapSelectorViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.show()
    }
}
