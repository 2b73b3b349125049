package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.Composable
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

/**
 * The Routes tab as RoutesContent (the fragment-era host's themed content) asks for it: the program's
 * [DiscoveryScreenContent], which takes the same view models from the host's store and holds its own map contract,
 * attribution and sheet insets (the first commit holds only the compiler's output of its RoutesScreens).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun RoutesScreens(
    mapControlViewModel: MapControlViewModel,
    discoveryViewModel: DiscoveryViewModel,
    findRoutesFilterViewModel: FindRoutesFilterViewModel,
    mapContract: MapContract,
    onAttributesClicked: () -> Unit,
    onInsetUpdated: (Float) -> Unit,
    searchViewModel: SearchViewModel,
) = DiscoveryScreenContent()
