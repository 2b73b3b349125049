/*
 * Exposes MapsViewModel.onBottomSheetDismissed as a plain no-argument function through interface
 * delegation.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

internal class BottomSheetDismissedFunction(
    private val mapsViewModel: MapsViewModel,
) : () -> Unit by mapsViewModel::onBottomSheetDismissed
