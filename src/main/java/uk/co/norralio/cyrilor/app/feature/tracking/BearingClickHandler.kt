/*
 * Adapts the map control view model into a no-argument callback that forwards each call to its
 * bearing-click method.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel

internal class BearingClickHandler(
    private val receiver: LocalScopedLocationMapControlViewModel,
) : Function0<Unit> {

    override fun invoke() {
        receiver.onBearingClicked()
    }
}
