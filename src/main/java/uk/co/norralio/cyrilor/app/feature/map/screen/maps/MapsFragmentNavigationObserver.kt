/*
 * Dispatches maps navigation events from the bound MapsFragment. The targets are the download map
 * screen, a subscription prompt, the saved graph, the layer selector and map options. Object cases
 * are compared with ==, cases that carry data are checked with is, and an event matching no branch
 * does nothing.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import androidx.core.os.bundleOf

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.map.model.MapsNavigation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.DownloadMapFragmentKey
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.NavigationContext

class MapsFragmentNavigationObserver(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<MapsNavigation, Any?> {

    override fun invoke(p1: MapsNavigation) {
        val mapsFragment = receiver as MapsFragment
        if (p1 == MapsNavigation.DownloadMap) {
            val navigator = mapsFragment.navigator
            // NavigationContext.Maps tells the download screen it was opened from the maps screen.
            val key = DownloadMapFragmentKey(NavigationContext.Maps)
            navigator.navigate(MapsFragmentDirections.navigateToDownloadMapScreen(key))
        } else if (p1 is MapsNavigation.Subscribe) {
            val mainActivityViewModel = mapsFragment.mainActivityViewModel
            // Subscribe does not navigate directly; it sets the shared subscription source to the
            // event's benefit and clears any pending subscription action.
            mainActivityViewModel.subscriptionSource.value = p1.benefit
            mainActivityViewModel.pendingSubscriptionAction = null
        } else if (p1 is MapsNavigation.SavedScreen) {
            // The saved graph receives the screen setup under the savedSelectedScreen key, and
            // launchSingleTop stops repeated requests from stacking another copy.
            mapsFragment.navigator.navigateToGraph(
                R.id.saved_nav_graph,
                bundleOf("savedSelectedScreen" to p1.screenSetup)
            ) { launchSingleTop = true }
        } else if (p1 == MapsNavigation.Layers) {
            mapsFragment.mapSelectorViewModel.show()
        } else if (p1 == MapsNavigation.Options) {
            mapsFragment.mapControlViewModel.showMapOptions(MapOptionContext.Maps)
        }
    }
}
