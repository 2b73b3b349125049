package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.runtime.Composable
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

/**
 * Create Route as its fragment-era host (CreateRouteFragment, not joined: the compose nav host shows the screen) asks
 * for it: the full compose [CreateRouteScreenContent], which holds its own view models, map contract, attribution and
 * sheet insets.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun CreateRouteScreen(
    mapControlViewModel: MapControlViewModel,
    createRouteViewModel: CreateRouteViewModel,
    searchViewModel: SearchViewModel,
    mapContract: MapContract,
    onAttributesClicked: () -> Unit,
    onBottomSheetOffsetChanged: (Float) -> Unit,
) = CreateRouteScreenContent()
