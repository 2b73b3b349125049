/*
 * Wraps the view model's onErrorDismissed as a one-argument function object, so each dismissed
 * CreateRouteError is forwarded unchanged to the view model.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteError

internal class CreateRouteErrorDismissedFunction1(
    private val receiver: CreateRouteViewModel,
) : Function1<CreateRouteError, Unit> {
    override fun invoke(p1: CreateRouteError): Unit =
        receiver.onErrorDismissed(p1)
}
