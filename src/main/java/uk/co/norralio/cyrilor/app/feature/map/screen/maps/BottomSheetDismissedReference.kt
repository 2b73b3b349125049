/*
 * Wraps a MapsViewModel as a no-argument callback that calls onBottomSheetDismissed.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

internal class BottomSheetDismissedReference(
    private val viewModel: MapsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onBottomSheetDismissed()
    }
}
