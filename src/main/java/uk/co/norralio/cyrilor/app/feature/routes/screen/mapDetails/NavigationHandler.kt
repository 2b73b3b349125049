package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.model.Navigation

internal class NavigationHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<Navigation, Any?> {

    /**
     * Start passes its routeId on to the follow-route screen, and Back calls popBackStack() on the fragment's
     * NavController. Other Navigation values are ignored.
     */
    override fun invoke(p1: Navigation) {
        val fragment = receiver as RouteDetailsMapFragment
        if (p1 is Navigation.Start) {
            fragment.navigateToFollowRouteScreen(p1.routeId)
        } else if (p1 == Navigation.Back.INSTANCE) {
            fragment.findNavController().popBackStack()
        }
    }
}
