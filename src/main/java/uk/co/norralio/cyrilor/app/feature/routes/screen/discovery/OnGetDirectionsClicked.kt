/*
 * Shows the get-directions bottom sheet for the given coordinates.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.model.map.Coordinates

private fun DiscoveryViewModel.onGetDirectionsClicked(coordinates: Coordinates) {
    // The state holds one sheet, so this replaces any sheet already shown.
    routesBottomSheetState.value = RoutesBottomSheet.GetDirections(coordinates)
}
