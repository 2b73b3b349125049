/*
 * Wraps a MapsViewModel as a no-argument callback that calls onDownloadClicked each time it runs.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

internal class DownloadClickedReference(
    private val viewModel: MapsViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onDownloadClicked()
    }
}
