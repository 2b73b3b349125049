/*
 * Wraps a MapControlViewModel as a Compose DisposableEffectResult, so when the effect leaves
 * composition it calls onDispose on that view model.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.compose.runtime.DisposableEffectResult
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

class MapControlDisposable(
    private val controlViewModel: MapControlViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        controlViewModel.onDispose()
    }
}
