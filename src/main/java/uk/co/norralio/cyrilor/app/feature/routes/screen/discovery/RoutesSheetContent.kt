/*
 * Picks the bottom sheet body to draw in a column from the current RoutesBottomSheet value,
 * showing either the route filter screen or the get-directions sheet. The caller supplies the view
 * models.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel

@Composable
internal fun ColumnScope.RoutesSheetContent(
    sheet: RoutesBottomSheet,
    filterViewModel: FindRoutesFilterViewModel,
    discoveryViewModel: DiscoveryViewModel,
) {
    when (sheet) {
        RoutesBottomSheet.Filters -> {
            // Closing the filter screen calls onBottomSheetDismissed on the discovery view model,
            // which sets the sheet state to null.
            FindRoutesFilterScreen(
                viewModel = filterViewModel,
                onClose = discoveryViewModel::onBottomSheetDismissed,
            )
        }

        is RoutesBottomSheet.GetDirections -> {
            // These coordinates are the ones stored in the GetDirections value by
            // onGetDirectionsClicked.
            GetDirectionsBottomSheet(coordinates = sheet.coordinates)
        }
    }
}
