package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.model.RouteDetailsMapScreenKey

/** The map details destination's argument: the key that RouteDetailsFragmentDirections.navigateToRouteMapDetails puts under "key". */
data class RouteDetailsMapFragmentArgs(val key: RouteDetailsMapScreenKey) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RouteDetailsMapFragmentArgs = RouteDetailsMapFragmentArgs(
            requireNotNull(BundleCompat.getParcelable(bundle, "key", RouteDetailsMapScreenKey::class.java)) { "Argument \"key\" is missing" },
        )
    }
}
