/*
 * Responds to the filter control by opening the filters sheet.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

private fun DiscoveryViewModel.onFilterClicked() {
    openFiltersSheet()
}
