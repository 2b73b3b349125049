/*
 * Clears the discovery selection when pin details are present, then closes the route filters.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.State
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel

suspend fun pinDetailsEffect(
    discoveryViewModel: DiscoveryViewModel,
    filterViewModel: FindRoutesFilterViewModel,
    pinDetailsState: State<PinDetailsViewState?>,
) {
    val pinDetails = pinDetailsState.value
    if (pinDetails != null) {
        discoveryViewModel.clearSelection()
    }
    // Runs on every call, whether or not pin details are present, so the filters close even when
    // the state is null.
    filterViewModel.closeFilters()
}
