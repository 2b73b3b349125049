/*
 * Lays out the save sheet: the title and the name field, then a cancel button and a save button in
 * a row. The view model obtained from hiltViewModel owns the typed name and the saving flag. The
 * sheet reads both as viewState and sends typing and the save tap back to the view model. A
 * finished save reaches the caller through savedMaps and onSaved, while cancel calls onDismiss
 * directly and does not touch the view model.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.save

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.analytics.extension.LocalAnalyticsService
import uk.co.norralio.cyrilor.app.feature.offline.screen.save.model.SaveOfflineMapViewState
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.compose.textField.OsTextField
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.offlinemaps.model.MapDefinition

/**
 * The sheet that names the map of [mapDefinition] and saves it for offline use. [onSaved] gets the
 * saved map's id; [onDismiss] closes the sheet without saving.
 */
@Composable
fun SaveOfflineMapBottomSheet(
    mapDefinition: MapDefinition,
    analyticsScreenProps: AnalyticsScreenProps,
    onDismiss: () -> Unit,
    onSaved: (Long) -> Unit,
) {
    // Scoped to the nearest view model store owner, so the typed name survives recomposition and
    // configuration changes of that owner.
    val viewModel: SaveOfflineMapViewModel = hiltViewModel()
    val analyticsService = LocalAnalyticsService.current
    // Tracks the screen once for each pair of props and service; recomposition alone does not
    // track again, and the call is skipped when no analytics service is provided.
    LaunchedEffect(analyticsScreenProps, analyticsService) { analyticsService?.trackScreen(analyticsScreenProps) }
    // Each saved map id is passed to onSaved as it arrives.
    CollectFlowEffect(viewModel.savedMaps, onSaved)
    // Collected only while the lifecycle is at least started; the latest state is picked up on
    // return.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SaveOfflineMapContent(Modifier.fillMaxWidth(), viewState, viewModel::onNameChanged)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OsTextButton(text = stringResource(R.string.cancel), onClick = onDismiss)
            // Enabled by isSaveEnabled, which needs a non-blank name and no save in progress. Each
            // tap passes the sheet's mapDefinition to the view model.
            SaveFeatureBottomSheetContent({ viewModel.onSaveClicked(mapDefinition) }, viewState.isSaveEnabled)
        }
    }
}

/** The sheet's title and the map's name field. */
@Composable
fun SaveOfflineMapContent(modifier: Modifier, state: SaveOfflineMapViewState, onNameChanged: (String) -> Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.offline_save_map_title))
        // The field shows state.name and reports every edit, so the text changes only when the
        // view model's state does.
        OsTextField(
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.offline_save_map_name)) },
            text = state.name,
            onValueChange = onNameChanged,
        )
    }
}

/** The save button, enabled once the map has a name. */
@Composable
fun SaveFeatureBottomSheetContent(onSave: () -> Unit, enabled: Boolean) {
    // Whether onSave can be tapped depends on enabled alone.
    OsButton(text = stringResource(R.string.offline_save_map_save), enabled = enabled, onClick = onSave)
}
