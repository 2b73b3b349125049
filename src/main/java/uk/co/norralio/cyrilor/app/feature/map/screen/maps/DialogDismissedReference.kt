/*
 * Wraps a MapsViewModel as a callback taking a MapsDialog, passing that dialog unchanged to
 * onDialogDismiss.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

internal class DialogDismissedReference(
    private val viewModel: MapsViewModel,
) : Function1<MapsDialog, Unit> {
    override fun invoke(
        dialog: MapsDialog,
    ) {
        viewModel.onDialogDismiss(
            dialog,
        )
    }
}
