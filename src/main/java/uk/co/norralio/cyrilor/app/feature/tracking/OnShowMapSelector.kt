/*
 * Adapts MapSelectorViewModel to a no-argument callback; each invoke calls show on the held
 * receiver.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel

private class OnShowMapSelector(
    private val receiver: MapSelectorViewModel,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.show()
    }
}
