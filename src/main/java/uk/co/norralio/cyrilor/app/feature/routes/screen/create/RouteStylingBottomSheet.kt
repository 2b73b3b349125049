package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.compose.dialog.ShowDialog
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.preferences.model.PreferenceColor
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.RouteStylingTabContent
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.RouteStylingViewModel
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.RouteStylingTab
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.SelectableList
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.model.StylingTab

/**
 * Create Route's route styling sheet (its map options' Route styling): the routes' line style as Settings → Route
 * styling edits it, over the same view model (scoped to the screen, so the route being drawn follows the picks) and
 * style service; Save stores the picks as the route style, Close goes back to the map.
 */
@Composable
fun RouteStylingBottomSheet(modifier: Modifier = Modifier, onClose: () -> Unit) {
    val viewModel: RouteStylingViewModel = hiltViewModel()
    val viewState by viewModel.viewStateChannel.collectAsStateWithLifecycle()
    val openDialog by viewModel.dialogChannel.collectAsStateWithLifecycle()

    // As the settings screen: a saved style is sent to the server once the sheet is gone.
    DisposableEffect(viewModel) { onDispose { viewModel.sync() } }

    openDialog.ShowDialog(
        onPositiveBtnClick = viewModel::onDialogPositiveClicked,
        onNegativeBtnClick = viewModel::onDialogNegativeClicked,
        onDismiss = viewModel::onDialogDismissed,
    )

    Column(modifier) {
        TextButton(onClick = onClose) { Text(stringResource(R.string.toast_message_generic_close)) }
        viewState.routeTabViewState?.let { tab ->
            RouteStylingOptions(
                tab.colors,
                tab.widths,
                tab.transparencies,
                tab.hasChanges,
                { viewModel.onColorSelected(StylingTab.ROUTE, it) },
                { viewModel.onThicknessSelected(StylingTab.ROUTE, it) },
                { viewModel.onTransparencySelected(StylingTab.ROUTE, it) },
                { viewModel.onSaveClick(StylingTab.ROUTE) },
                viewModel::onResetClick,
            )
        }
    }
}

/**
 * The route style's colour, thickness and transparency choices, as the settings screen's route tab draws them: a
 * pick goes to its handler; Save ([onSaveClick], [enabled] while the picks differ from the stored style) and restore
 * defaults ([onRestoreDefaultsClick]) under them.
 */
@Composable
fun RouteStylingOptions(
    colours: SelectableList<PreferenceColor>,
    thicknesses: SelectableList<Int>,
    opacities: SelectableList<Float>,
    enabled: Boolean,
    onColourClick: (PreferenceColor) -> Unit,
    onThicknessClick: (Int) -> Unit,
    onOpacityClick: (Float) -> Unit,
    onSaveClick: () -> Unit,
    onRestoreDefaultsClick: () -> Unit,
) = RouteStylingTabContent(
    StylingTab.ROUTE,
    RouteStylingTab(colours, thicknesses, opacities, hasChanges = enabled),
    { onSaveClick() },
    onRestoreDefaultsClick,
    { _, colour -> onColourClick(colour) },
    { _, thickness -> onThicknessClick(thickness) },
    { _, opacity -> onOpacityClick(opacity) },
)
