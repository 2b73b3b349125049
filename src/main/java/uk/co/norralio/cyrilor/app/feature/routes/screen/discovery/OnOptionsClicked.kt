/*
 * Opens the map options on the map control view model with the default option context when the
 * options control is used.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext

private fun MapControlViewModel.onOptionsClicked() {
    showMapOptions(MapOptionContext.Default)
}
