package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsDialog
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.SharingState

/**
 * Reference bound to a [RouteDetailsMapFragment]; reacts to sharing state changes
 * and resets the state to idle once handled.
 */
internal class SharingStateHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<SharingState, Any?> {

    override fun invoke(state: SharingState) {
        val fragment = receiver as RouteDetailsMapFragment
        // Both handled states end by setting the sharing state back to Idle; any other state,
        // including Idle itself, does nothing.
        if (state is SharingState.Changed) {
            fragment.routeDetailsViewModel.reloadRoute()
            fragment.routeDetailsViewModel.shareRoute()
            fragment.changeVisibilityToShareViewModel.mutableSharingState.value = SharingState.Idle.instance
        } else if (state is SharingState.NoInternet) {
            // Without a connection no share is attempted, and the offline dialog is shown instead.
            fragment.routeDetailsViewModel.showDialog(RouteDetailsDialog.UnavailableOffline)
            fragment.changeVisibilityToShareViewModel.mutableSharingState.value = SharingState.Idle.instance
        }
    }
}
