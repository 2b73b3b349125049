package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewState

/**
 * Passes the visibility state, combined with the dropped location state, to the main activity view model.
 */
internal class MainActivityVisibilityObserver(private val receiver: RoutesFragment) :
    (Boolean) -> kotlin.Unit {
    override fun invoke(isVisible: Boolean) {
        val mainActivityViewModel: MainActivityViewModel = receiver.mainActivityViewModel
        // The overlay counts as visible while the dropped location panel is expanded, even when
        // isVisible is false. Its state is read once, at call time.
        mainActivityViewModel.setBottomSheetShown(
            isVisible ||
                    receiver.droppedLocationViewModel.viewState.value is DroppedLocationViewState.Expanded
        )
    }
}
