/*
 * Wraps the held control view model as a no-argument click callback; each invoke forwards to
 * onAerial3DClicked.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel

private class OnAerial3DClicked(
    private val receiver: LocalScopedLocationMapControlViewModel,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        receiver.onAerial3DClicked()
    }
}
