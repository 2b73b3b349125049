/*
 * Closes the route filters when the owning Compose disposable effect is disposed, by passing
 * dispose on to the filter view model.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.DisposableEffectResult
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel

class FilterDisposable(
    private val filterViewModel: FindRoutesFilterViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        filterViewModel.closeFilters()
    }
}
