package uk.co.norralio.cyrilor.app.feature.map.screen.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.CompassScreen
import uk.co.norralio.cyrilor.app.feature.map.model.MapItems
import uk.co.norralio.cyrilor.app.feature.map.model.Option
import uk.co.norralio.cyrilor.app.feature.map.model.Section
import uk.co.norralio.cyrilor.app.feature.map.model.control.MapControlBottomSheet
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionsViewState

/**
 * The sheets the map controls open: the map options (asked for through [viewModel], listed by the screen's
 * MapOptionsViewModel) and locate me (the compass) unless [locateMeContent] replaces it; the layers and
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
    val optionsViewModel: MapOptionsViewModel = hiltViewModel()
    LaunchedEffect(viewModel, optionsViewModel) { viewModel.mapOptionsRequests.collect(optionsViewModel::show) }
    val options by optionsViewModel.mapOptionsViewState.collectAsStateWithLifecycle()
    if (options.isVisible) {
        OsMaterialModalBottomSheet(onDismissRequest = optionsViewModel::dismiss) {
            MapOptionsList(options, optionsViewModel::onOptionClicked)
        }
    }

    val sheet by viewModel.bottomSheet.collectAsStateWithLifecycle()
    val content: (@Composable () -> Unit)? = when (sheet) {
        is MapControlBottomSheet.Layers -> layersContent
        MapControlBottomSheet.Legends -> legendsContent
        MapControlBottomSheet.LocateMe -> locateMeContent ?: {
            // the screen's own compass view model (the one whose navigation the maps screen follows)
            CompassScreen(hiltViewModel()) { viewModel.onSheetStateChanged(BottomSheetValue.Hidden) }
        }
        null -> null
    }
    if (content != null) {
        OsMaterialModalBottomSheet(onDismissRequest = { viewModel.onSheetStateChanged(BottomSheetValue.Hidden) }) { content() }
    }
}

/** The map options: section headings, and each option a row (a switch for the mini compass and precise point info). */
@Composable
internal fun MapOptionsList(state: MapOptionsViewState, onOptionClick: (Option) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        state.options.forEach { option ->
            when (option) {
                is Section -> Text(stringResource(option.titleRes), Modifier.padding(vertical = 8.dp))
                MapItems.ShowMiniCompass -> OptionRow(R.string.map_option_show_compass, state.showCompass, true) { onOptionClick(option) }
                MapItems.ShowPrecisePointInfo ->
                    OptionRow(R.string.map_option_precise_point_info, state.showPrecisePointInfo, state.showPreciseInfoCheckboxEnabled) { onOptionClick(option) }
                MapItems.MapLegends -> OptionRow(R.string.maps_legends, null, true) { onOptionClick(option) }
                else -> Unit
            }
        }
    }
}

@Composable
private fun OptionRow(title: Int, checked: Boolean?, enabled: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(title), Modifier.weight(1f))
        if (checked != null) Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}
