/*
 * Handles route details navigation for the bound RouteDetailsMapFragment: a Share event hands its
 * URL and a localized title to IntentUtils.share, and every other value is ignored.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import android.content.Context
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.util.intent.IntentUtils
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigation

/**
 * Reference bound to a [RouteDetailsMapFragment]; opens the share sheet for a shared route.
 */
internal class ShareRouteNavigationHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<RouteDetailsNavigation, Any?> {

    override fun invoke(p1: RouteDetailsNavigation) {
        // The bound receiver must be a RouteDetailsMapFragment, or this cast throws
        // ClassCastException.
        val fragment = receiver as RouteDetailsMapFragment
        if (p1 is RouteDetailsNavigation.Share) {
            val title = fragment.getString(R.string.route_details_share_route)
            val context: Context? = fragment.context
            // A null context passes this cast; a non-null one must be a Hilt
            // FragmentContextWrapper or it throws.
            IntentUtils.share(context as ViewComponentManager.FragmentContextWrapper?, p1.url, title)
        }
    }
}
