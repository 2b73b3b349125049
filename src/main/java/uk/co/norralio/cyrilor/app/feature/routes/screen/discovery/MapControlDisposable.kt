/*
 * Calls the map control view model's onDispose when the owning Compose disposable effect is
 * disposed.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.DisposableEffectResult
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

class MapControlDisposable(
    private val controlViewModel: MapControlViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        controlViewModel.onDispose()
    }
}
