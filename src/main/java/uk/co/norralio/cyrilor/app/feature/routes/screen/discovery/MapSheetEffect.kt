package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.State

import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel

internal class MapSheetEffect(
    private val mainActivityViewModel: MainActivityViewModel,
    private val controlViewModel: MapControlViewModel,
    private val mapSheetState: State<MapClosableSheetState?>,
) {
    suspend operator fun invoke() {
        // The value is read once per run. An open sheet disables bottom navigation. With no
        // sheet, bottom navigation is enabled and the locate-me button takes the control view model's current visibility.
        if (mapSheetState.value != null) {
            mainActivityViewModel.setBottomNavigationEnabled(shouldBeEnabled = false)
        } else {
            mainActivityViewModel.setBottomNavigationEnabled(shouldBeEnabled = true)
            mainActivityViewModel.setLocateMeButtonVisibility(controlViewModel.locateMeButtonVisibility.value)
        }
    }
}
