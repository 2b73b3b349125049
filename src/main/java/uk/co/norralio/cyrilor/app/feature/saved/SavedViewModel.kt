/*
 * Holds the Saved screen's state and its outgoing requests for the composables to collect. The
 * view state starts from the defaults, with the selected page taken from the saved-state argument
 * when one is given, and the search methods update it in place. Page events and the bottom sheet
 * are nullable StateFlows that hold a value until cleared, whereas navigation is a shared flow
 * that only reaches current collectors. Opening an offline map checks premium status first.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved.SavedDestination
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.feature.account.domain.IsPremiumUserUseCase
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.saved.model.AddOption
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedBottomSheet
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedEvent
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedViewState
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup
import uk.co.norralio.cyrilor.app.feature.saved.navigation.SavedNavigation

/**
 * The Saved screen: its pages (tabs) and the one selected (the destination's selected screen when
 * it names one), the search bar, the add sheet, the event for the shown page and where to go.
 */
class SavedViewModel(
    savedStateHandle: SavedStateHandle,
    val analyticsHelper: AnalyticsHelper,
    private val isPremiumUserUseCase: IsPremiumUserUseCase,
) : ViewModel() {

    /**
     * The argument is matched to a page by class, not equality, so an OfflineMaps carrying a map
     * id selects the list's own OfflineMaps() entry; with no match, or no argument, the first page
     * stays selected.
     */
    val viewState = MutableStateFlow(
        SavedViewState().let { state ->
            savedStateHandle.get<ScreenSetup>(SavedDestination.SELECTED_SCREEN)
                ?.let { selected -> state.copy(selectedScreen = state.screens.firstOrNull { it::class == selected::class } ?: state.selectedScreen) }
                ?: state
        },
    )

    /**
     * A StateFlow keeps the event until onEventFinished clears it, so a late collector still sees
     * it, but sending ScrollToTop again before that emits nothing new, because equal values are
     * conflated.
     */
    private val events = MutableStateFlow<SavedEvent?>(null)
    val event: Flow<SavedEvent?> = events

    internal val bottomSheetEvents = MutableStateFlow<SavedBottomSheet?>(null)
    val bottomSheet: Flow<SavedBottomSheet?> = bottomSheetEvents

    /**
     * No replay and a one-slot buffer: tryEmit never suspends, a request sent with no collector is
     * lost, and one sent while the slot is still full is dropped.
     */
    private val navigationEvents = MutableSharedFlow<SavedNavigation>(extraBufferCapacity = 1)
    val navigation: Flow<SavedNavigation> = navigationEvents

    fun navigate(navigation: SavedNavigation) {
        navigationEvents.tryEmit(navigation)
    }

    fun sendEvent(event: SavedEvent) {
        events.value = event
    }

    fun onEventFinished() {
        events.value = null
    }

    fun enableSearch() = viewState.update { it.copy(isSearchEnabled = true) }

    /**
     * Turning search off also empties the query, so the pages stop filtering and the bar reopens
     * blank.
     */
    fun disableSearch() = viewState.update { it.copy(isSearchEnabled = false, searchQuery = "") }

    fun search(query: String) = viewState.update { it.copy(searchQuery = query) }

    fun clearSearch() = viewState.update { it.copy(searchQuery = "") }

    /**
     * The sheet stays set until onSheetDismissed clears it.
     */
    fun onAddClicked() {
        bottomSheetEvents.value = SavedBottomSheet.Options(AddOption.all)
    }

    fun onBottomSheetAction(option: Option) = onOptionSelected(option)

    fun onSheetDismissed() {
        bottomSheetEvents.value = null
    }

    /** Downloading a map is premium: any other user gets the offer, as the map-download link does. */
    fun onCreateOfflineMapClicked() =
        navigate(if (isPremiumUserUseCase.execute()) SavedNavigation.DownloadMapScreen else SavedNavigation.GoPremiumScreen())

    /**
     * HandleNavigationEvent answers this by opening the picker, and a picked file comes back
     * through FileChooserResultCallback as an ImportGpx request.
     */
    fun onImportGpxClicked() = navigate(SavedNavigation.FileChooser)
}
