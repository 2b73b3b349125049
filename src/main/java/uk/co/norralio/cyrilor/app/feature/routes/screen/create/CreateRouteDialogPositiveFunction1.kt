/*
 * Wraps the view model's onDialogPositiveClicked as a one-argument function object, passing each
 * dialog to it unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

internal class CreateRouteDialogPositiveFunction1(
    private val receiver: CreateRouteViewModel,
) : Function1<CreateRouteDialog, Unit> {
    override fun invoke(p1: CreateRouteDialog): Unit =
        receiver.onDialogPositiveClicked(p1)
}
