/*
 * Closes overlapping panels based on the selected route state. With a route selected, it closes
 * path conditions, and it also closes pin details unless the route shows pins. With no route
 * selected, it closes the filters.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.State
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.SelectedRouteState
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel

suspend fun selectedRouteEffect(
    pinDetailsViewModel: PinDetailsViewModel,
    pathConditionsViewModel: PathConditionsViewModel,
    filterViewModel: FindRoutesFilterViewModel,
    selectedRouteState: State<SelectedRouteState?>,
) {
    val selectedRoute = selectedRouteState.value
    if (selectedRoute != null) {
        // Pin details stay open when the selected route shows pins.
        if (!selectedRoute.showPins) {
            pinDetailsViewModel.closePinDetails()
        }
        pathConditionsViewModel.closePathConditions()
    } else {
        filterViewModel.closeFilters()
    }
}
