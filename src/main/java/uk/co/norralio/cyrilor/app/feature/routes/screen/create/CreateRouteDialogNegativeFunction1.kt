/*
 * Wraps the view model's onDialogNegativeClicked as a one-argument function object, passing each
 * dialog to it unchanged.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

internal class CreateRouteDialogNegativeFunction1(
    private val receiver: CreateRouteViewModel,
) : Function1<CreateRouteDialog, Unit> {
    override fun invoke(p1: CreateRouteDialog): Unit =
        receiver.onDialogNegativeClicked(p1)
}
