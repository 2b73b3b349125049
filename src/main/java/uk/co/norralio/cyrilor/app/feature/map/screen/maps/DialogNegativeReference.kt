/*
 * Wraps a MapsViewModel as a callback taking a MapsDialog, passing that dialog unchanged to
 * onDialogCancel.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

internal class DialogNegativeReference(
    private val viewModel: MapsViewModel,
) : Function1<MapsDialog, Unit> {
    override fun invoke(
        dialog: MapsDialog,
    ) {
        viewModel.onDialogCancel(
            dialog,
        )
    }
}
