/*
 * Composes the Download Map screen. DownloadScreen connects the screen's view model, the
 * activity-wide view model and a MapContractState. DownloadMapContent draws the map, the toolbar
 * and the button, and DownloadBottomSheet hosts the save sheet. When the map is ready, the camera
 * moves to the user's fix. A download tap reads the shown area and passes it to the view model,
 * and the view model's non-null sheet state makes the sheet appear. When a save completes, the
 * sheet clears, a snackbar is queued and the screen closes.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.download

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.solnobex.maps.compose.animation.rememberMapViewportState
import pl.solnobex.maps.compose.rememberMapState
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.extension.view.findComponentActivity
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.extension.MapContractState
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.DownloadOfflineMapBottomSheet
import uk.co.norralio.cyrilor.app.feature.offline.screen.download.model.OfflineSnackbar
import uk.co.norralio.cyrilor.app.feature.offline.screen.save.SaveOfflineMapBottomSheet
import uk.co.norralio.map.compose.OsMapScaffold
import uk.co.norralio.material.component.OsMaterialToolbarWithTitle
import uk.co.norralio.material.component.toolbar.ComposeOsToolbarIcon
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.rememberOsMaterialBottomSheetState
import uk.co.norralio.material.scaffold.rememberOsMaterialScaffoldState

/**
 * Download Map: a map, opened where the user is, that the user moves to the area to download; its download button
 * opens the save sheet, and a saved map closes the screen with the offline-map snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DownloadScreen() {
    // Taken from the hosting ComponentActivity so the bottom-bar and snackbar calls reach the
    // activity's shared instance, not one scoped to this screen. requireNotNull throws if the
    // context has no ComponentActivity.
    val mainActivityViewModel: MainActivityViewModel =
        hiltViewModel(requireNotNull(LocalContext.current.findComponentActivity()))
    // Scoped to the current view-model store owner, so it survives recomposition and configuration
    // changes of this destination.
    val viewModel: DownloadMapViewModel = hiltViewModel()
    val navigator by rememberNavigator()
    // Remembered so one contract lives across recompositions; a new one would lose the manager
    // that onMapReady set.
    val mapContractState = remember { MapContractState() }
    // Density is device pixels per dp, for example 2.0 on a 320 dpi screen; the download's map
    // definition carries it as its pixel ratio.
    val pixelRatio = LocalContext.current.resources.displayMetrics.density
    // Collection pauses while the lifecycle is below STARTED and resumes after.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val bottomSheet by viewModel.bottomSheet.collectAsStateWithLifecycle()
    // A full-screen flow: the tabs' bar shows again when it closes.
    DisposableEffect(mainActivityViewModel) {
        // Keyed on the view model, so the bar hides once when the screen enters composition.
        mainActivityViewModel.setBottomNavigationVisible(false)
        // Without this, the tabs' bar would stay hidden after the user leaves the screen.
        onDispose { mainActivityViewModel.setBottomNavigationVisible(true) }
    }
    // Reading the mutable state here recomposes the screen when the map becomes ready or is
    // destroyed.
    val mapManager = mapContractState.mapManager.value
    LaunchedEffect(mapManager) {
        // Rerun for each new manager, for example after the map is recreated. With no known fix,
        // the map keeps its own camera.
        if (mapManager != null) viewModel.startCamera()?.let(mapManager::moveCamera)
    }

    // A download tap does nothing while shownArea is null, that is, before the map is ready.
    DownloadMapContent(
        viewState = viewState,
        onBack = { navigator.navigateBack() },
        onDownload = {
            mapContractState.shownArea()?.let { area ->
                viewModel.onDownloadClicked(area.bounds, area.zoom, area.styleUrl, pixelRatio)
            }
        },
        mapContract = mapContractState,
    )
    // The sheet is composed only while the view model's sheet is non-null; onBottomSheetDismissed
    // sets it back to null, which removes the sheet.
    bottomSheet?.let { sheet ->
        DownloadBottomSheet(sheet, rememberModalBottomSheetState(skipPartiallyExpanded = true), viewModel::onBottomSheetDismissed) {
            // The sheet state is cleared first; the saved map's id is not used.
            viewModel.onBottomSheetDismissed()
            // The snackbar goes through the activity view model, so it still shows after this
            // screen has closed.
            mainActivityViewModel.showSnackbar(OfflineSnackbar)
            navigator.navigateBack()
        }
    }
}

/** The map under a toolbar that names the map style downloaded, with the download button over it. */
@Composable
fun DownloadMapContent(
    viewState: DownloadMapViewState,
    onBack: () -> Unit,
    onDownload: () -> Unit,
    mapContract: MapContractState,
) {
    // The scaffold's own sheet starts Hidden; the save sheet is the separate modal one in
    // DownloadBottomSheet.
    OsMapScaffold(
        modifier = Modifier.fillMaxSize(),
        mapContract = mapContract,
        scaffoldState = rememberOsMaterialScaffoldState(rememberOsMaterialBottomSheetState(BottomSheetValue.Hidden, false, "DownloadMap")),
        viewportState = rememberMapViewportState(),
        mapState = rememberMapState(),
        topBar = {
            Column {
                OsMaterialToolbarWithTitle(
                    navigationIcon = {
                        ComposeOsToolbarIcon(
                            iconSize = dimensionResource(R.dimen.os_material_icon_size_18),
                            painter = painterResource(R.drawable.ic_back),
                            contentDescription = stringResource(R.string.back),
                            onClick = onBack,
                        )
                    },
                    title = stringResource(R.string.download_description),
                )
                // This line shows only when the style's selector info has a title resource.
                viewState.mapStyle.selectorInfo.title?.let { title ->
                    Text(stringResource(R.string.offline_download_map_style, stringResource(title)), Modifier.padding(16.dp))
                }
            }
        },
        overlayContent = {
            Box(Modifier.fillMaxSize().padding(16.dp)) {
                // Pinned to the bottom centre of a padded, full-size box over the map.
                OsButton(
                    text = stringResource(R.string.offline_download_map_area),
                    modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                    onClick = onDownload,
                )
            }
        },
    )
}

/** The sheet [sheet] names; [onSaved] gets the id of a map saved in it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DownloadBottomSheet(
    sheet: DownloadOfflineMapBottomSheet,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onSaved: (Long) -> Unit,
) {
    // Dismissing the modal sheet runs onDismiss, which clears the view model's sheet state.
    OsMaterialModalBottomSheet(state = sheetState, onDismiss = onDismiss) {
        // The when is exhaustive over the sealed interface, so a new sheet type will not compile
        // until it is handled here.
        when (sheet) {
            is DownloadOfflineMapBottomSheet.Save -> SaveOfflineMapBottomSheet(
                mapDefinition = sheet.mapDefinition,
                analyticsScreenProps = AnalyticsScreenProps(screenName = "save_offline_map", sourceType = "DownloadScreen"),
                onDismiss = onDismiss,
                onSaved = onSaved,
            )
        }
    }
}
