/*
 * Shows the sheets that the map controls ask for. Options requests flow from the control view
 * model into a separate MapOptionsViewModel, whose state decides whether its options sheet is
 * shown and what it lists. The control view model's bottomSheet value picks which of the
 * screen-supplied contents to show. Every dismissal reports BottomSheetValue.Hidden back to it.
 * The two sheets keep separate state.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassScreen
import uk.co.norralio.cyrilor.app.feature.map.model.MapItems
import uk.co.norralio.cyrilor.app.feature.map.model.control.MapControlBottomSheet
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsListContent

/**
 * The sheets the map controls open: the map options (asked for through [viewModel], listed by the screen's
 * MapOptionsViewModel, each row through the first commit's MapOptionsListContent) and locate me (the compass) unless [locateMeContent] replaces it; the layers and
 * legends sheets are drawn by [layersContent] and [legendsContent] where a screen gives them. Closing a control's
 * sheet tells the view model it is hidden.
 */
@Composable
fun MapControls(
    viewModel: MapControlViewModel,
    layersContent: (@Composable () -> Unit)?,
    legendsContent: (@Composable () -> Unit)?,
    locateMeContent: (@Composable () -> Unit)?,
) {
    // hiltViewModel ties the instance to the nearest ViewModelStoreOwner, so it outlives
    // recompositions and keeps its visibility state.
    val optionsViewModel: MapOptionsViewModel = hiltViewModel()
    // Restarts with a new collection whenever either view model changes; each request is handed to
    // show, which can make options.isVisible true.
    LaunchedEffect(viewModel, optionsViewModel) { viewModel.mapOptionsRequests.collect(optionsViewModel::show) }
    val options by optionsViewModel.mapOptionsViewState.collectAsStateWithLifecycle()
    if (options.isVisible) {
        // Swiping the sheet away or tapping outside it calls dismiss, which is expected to hide it
        // again.
        OsMaterialModalBottomSheet(onDismissRequest = optionsViewModel::dismiss) {
            // Each row callback reports its MapItems option to onOptionClicked. isRecording is
            // always false here, and isPremium takes showPreciseInfoCheckboxEnabled.
            LazyColumn(
                Modifier.fillMaxWidth().padding(16.dp),
                content = MapOptionsListContent(
                    options = options.options,
                    onOptionClick = optionsViewModel::onOptionClicked,
                    onRecordClick = { optionsViewModel.onOptionClicked(MapItems.StartRecording) },
                    onFollowClick = { optionsViewModel.onOptionClicked(MapItems.ChangeRoute) },
                    onStopClick = { optionsViewModel.onOptionClicked(MapItems.StopFollowing) },
                    onRouteClick = { optionsViewModel.onOptionClicked(MapItems.FindRoute) },
                    onLegendClick = { optionsViewModel.onOptionClicked(MapItems.MapLegends) },
                    isRecording = false,
                    onCompassToggle = optionsViewModel::onCompassToggled,
                    showPreciseInfo = options.showPrecisePointInfo,
                    showWaypoints = options.showWaypoints,
                    onWaypointClick = { optionsViewModel.onOptionClicked(MapItems.ShowWaypoints) },
                    onReverseClick = { optionsViewModel.onOptionClicked(MapItems.ReverseRoute) },
                    isPremium = options.showPreciseInfoCheckboxEnabled,
                    onPreciseInfoToggle = optionsViewModel::onPrecisePointInfoToggled,
                    onStyleClick = { optionsViewModel.onOptionClicked(MapItems.RouteStyling) },
                ),
            )
        }
    }

    // Null means no control sheet is open.
    val sheet by viewModel.bottomSheet.collectAsStateWithLifecycle()
    val content: (@Composable () -> Unit)? = when (sheet) {
        is MapControlBottomSheet.Layers -> layersContent
        // If a screen passes no legends content, a Legends request shows no sheet.
        MapControlBottomSheet.Legends -> legendsContent
        // The default compass closes its sheet through the same Hidden report as a dismissal.
        MapControlBottomSheet.LocateMe -> locateMeContent ?: {
            // the screen's own compass view model (the one whose navigation the maps screen follows)
            CompassScreen(hiltViewModel()) { viewModel.onSheetStateChanged(BottomSheetValue.Hidden) }
        }
        null -> null
    }
    // One sheet for whichever control is chosen, with dismissal reported as Hidden.
    if (content != null) {
        OsMaterialModalBottomSheet(onDismissRequest = { viewModel.onSheetStateChanged(BottomSheetValue.Hidden) }) { content() }
    }
}
