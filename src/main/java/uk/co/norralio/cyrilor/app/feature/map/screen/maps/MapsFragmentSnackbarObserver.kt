/*
 * Handles snackbar items for the maps screen with a MapsViewModel as the bound receiver, not a
 * fragment. Only OfflineSnackbar items do anything. They become a SavedScreen request whose
 * OfflineMaps setup carries null, sent through MapsViewModel.navigate. Any other item is ignored.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import uk.co.norralio.cyrilor.app.feature.main.component.SnackbarItem
import uk.co.norralio.cyrilor.app.feature.map.model.MapsNavigation
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.OfflineSnackbar
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup

class MapsFragmentSnackbarObserver(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<SnackbarItem, Any?> {

    override fun invoke(snackbarItem: SnackbarItem) {
        // Binding this observer to anything but a MapsViewModel throws ClassCastException on the
        // first item.
        val mapsViewModel = receiver as MapsViewModel
        // Tapping an offline snackbar opens the saved offline maps screen
        if (snackbarItem is OfflineSnackbar) {
            val screen = MapsNavigation.SavedScreen(ScreenSetup.OfflineMaps(null))
            mapsViewModel.navigate(screen)
        }
    }
}
