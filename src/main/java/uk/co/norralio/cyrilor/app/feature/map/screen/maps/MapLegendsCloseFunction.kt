/*
 * Turns legend dismissal into a plain () -> Unit callback that calls onMapLegendsDismissed on each
 * invoke.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel

class MapLegendsCloseFunction(private val receiver: MapLegendsViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.onMapLegendsDismissed()
    }
}
