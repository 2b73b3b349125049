package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.Composable
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.FindRouteSearchKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel

/**
 * The Routes tab as its fragment-era host (RoutesFragment, not joined: the compose nav host shows the tab) asks for
 * it: the program's [DiscoveryScreenContent], which takes the same view models from the host's store and holds its
 * own map contract, search and directions.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun RoutesScreen(
    mapContract: MapContract,
    findRoutesFilterViewModel: FindRoutesFilterViewModel,
    mapControlViewModel: MapControlViewModel,
    mainActivityViewModel: MainActivityViewModel,
    miniCompassViewModel: MiniCompassViewModel,
    searchNavigationHandler: (FindRouteSearchKey) -> Unit,
    onGetDirectionGoClick: (Coordinates) -> Unit,
) = DiscoveryScreenContent()
