/*
 * Closes the routes bottom sheet by setting the shared sheet state to null.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

private fun DiscoveryViewModel.onBottomSheetDismissed() {
    routesBottomSheetState.value = null
}
