/*
 * Wraps the view model's onDialogDismiss as a one-argument function object that passes each dialog
 * straight through.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

internal class CreateRouteDialogDismissFunction1(
    private val receiver: CreateRouteViewModel,
) : Function1<CreateRouteDialog, Unit> {
    override fun invoke(p1: CreateRouteDialog): Unit =
        receiver.onDialogDismiss(p1)
}
