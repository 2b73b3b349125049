/*
 * Lists offline maps on a Saved page without a view model, keeping all its state in remembered
 * compose state. The maps are read from the library repository, filtered by mode and then by
 * search text, and each row opens the map or an options sheet. Each chosen option runs in a
 * coroutine and then increments a counter. That counter keys produceState, so the list reloads
 * after every action. Removal paths also strip the map's id from route metadata.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.maps

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.maps.MapsKey
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OsMaterialOptionBottomSheet
import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.model.OfflineMapOption
import uk.co.norralio.cyrilor.app.feature.offline.screen.maps.model.OfflineMapsMode
import uk.co.norralio.cyrilor.app.feature.offline.di.OfflineModule
import uk.co.norralio.cyrilor.app.feature.routes.domain.offline.RemoveOfflineMapIdUseCase
import uk.co.norralio.cyrilor.app.feature.routes.domain.offline.ResumeMapDownloadUseCase
import uk.co.norralio.cyrilor.app.feature.saved.model.SavedEvent
import uk.co.norralio.cyrilor.app.feature.saved.navigation.OfflineMapsNavigation
import uk.co.norralio.cyrilor.app.feature.saved.navigation.SavedNavigation
import uk.co.norralio.material.component.OsEmptyState
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.map.Bounds
import kotlinx.coroutines.launch
import uk.co.norralio.offlinemaps.model.DownloadStatus
import uk.co.norralio.offlinemaps.model.Statistics
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.downloader.custom.storage.TilesStorageInjector
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryInjector
import uk.co.norralio.offlinemaps.repository.MapRepositoryInjector

/**
 * The Saved screen's page of offline maps in the device's offline-map store whose name holds
 * [searchClause]: in [OfflineMapsMode.CustomMaps] the maps downloaded here, in
 * [OfflineMapsMode.SmartMaps] the paper maps' (a smart map). A map opens
 * it on the maps screen; its options download a map that is ready to download, remove its download from this device (and from the routes
 * that name it; the map stays, ready to download) or delete it forever (here and, at the next sync, on the back end).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfflineMapsScreen(
    mode: OfflineMapsMode,
    searchClause: String,
    scrollConnection: NestedScrollConnection?,
    event: SavedEvent?,
    onEventFinished: () -> Unit,
    navigate: (SavedNavigation) -> Unit,
) {
    // The application context keeps the injectors and launched work from holding a reference to
    // the activity.
    val context = LocalContext.current.applicationContext
    // The map whose options sheet is open; null hides the sheet.
    var optionsOf by remember { mutableStateOf<OfflineMap?>(null) }
    // Used only as a produceState key: incrementing it reruns the load.
    var removals by remember { mutableIntStateOf(0) }
    // Cancelled when the page leaves composition, which also cancels any pending option work.
    val scope = rememberCoroutineScope()
    // Starting from null tells "not loaded yet" apart from "loaded and empty". The load reruns
    // when mode or removals changes.
    val maps by produceState<List<OfflineMap>?>(null, mode, removals) {
        // Keeps a map only when having a smartMap matches SmartMaps mode. A map with a smartMap
        // shows only in SmartMaps mode, and one without shows only in CustomMaps mode.
        value = MapRepositoryInjector.get(context).getOfflineMaps()
            .filter { (it.definition.smartMap != null) == (mode == OfflineMapsMode.SmartMaps) }
    }
    // Any event is acknowledged at once; its contents are not read here.
    LaunchedEffect(event) { if (event != null) onEventFinished() }
    // Matching trims the search and ignores case. A search of "  " trims to "", which every name
    // contains, so every map is shown.
    val shown = maps.orEmpty().filter { it.definition.mapName.contains(searchClause.trim(), ignoreCase = true) }
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    // Nested scrolling is attached only when a connection is given.
    Box(modifier = (scrollConnection?.let { Modifier.nestedScroll(it) } ?: Modifier).fillMaxSize()) {
        // While maps is still null, this falls through to an empty list instead of the empty
        // state.
        if (maps != null && shown.isEmpty()) {
            OsEmptyState(
                modifier = Modifier.align(Alignment.Center),
                title = stringResource(R.string.saved_offline_maps_no_maps_found_title),
                description = stringResource(R.string.saved_offline_maps_no_maps_found_description),
            )
        } else {
            // Rows are keyed by map id, so a reload keeps each row's state with its map.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(shown, key = { it.id }) { map ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { navigate(OfflineMapsNavigation.OfflineMapScreen(MapsKey(map.definition.bounds.toMapBounds()))) }
                            .padding(spacing.spacing4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The name takes the remaining width, which pushes the options button to
                        // the row's end.
                        Text(text = map.definition.mapName, modifier = Modifier.weight(1f))
                        IconButton(onClick = { optionsOf = map }) {
                            Icon(painterResource(R.drawable.ic_options), stringResource(R.string.options_description))
                        }
                    }
                }
            }
        }
    }
    // Download is offered only for READY maps and RemoveDownload only for DOWNLOADED maps.
    // DeleteForever is always offered, so a map in any other status gets only DeleteForever.
    optionsOf?.let { map ->
        OsMaterialOptionBottomSheet(
            options = listOfNotNull(
                // a map ready to download (a paper map's area, a map kept at the back end) is downloaded from here
                OfflineMapOption.Standard.Download.takeIf { map.statistics.status == DownloadStatus.READY },
                OfflineMapOption.Standard.RemoveDownload.takeIf { map.statistics.status == DownloadStatus.DOWNLOADED },
                OfflineMapOption.Standard.DeleteForever,
            ),
            sheetState = rememberModalBottomSheetState(),
            onSheetDismissed = { optionsOf = null },
            onOptionClicked = { option ->
                optionsOf = null
                scope.launch {
                    // The sheet is closed before this runs; the map comes from the let capture, so
                    // clearing optionsOf does not affect it.
                    if (option == OfflineMapOption.Standard.Download) {
                        // Resumes the download by id with a newly built downloader.
                        ResumeMapDownloadUseCase(OfflineModule().provideMapDownloader(context)).execute(map.id)
                    } else {
                        if (option == OfflineMapOption.Standard.DeleteForever) {
                            // The mark is made before the sync, so the sync sees it.
                            MapRepositoryInjector.get(context).markForDeletion(map.id)
                            OfflineModule().provideMapsSync(context).sync()
                        } else {
                            // this device's tiles go; the map stays listed, ready to download, and kept at the back end
                            TilesStorageInjector.getTilesStorage(context).deleteFetch(map.id)
                            // Replaces the statistics with a default Statistics(), dropping the
                            // download's recorded state.
                            MapRepositoryInjector.get(context).updateOfflineMap(map.copy(statistics = Statistics()))
                        }
                        // Runs for both removal options but not for Download.
                        RemoveOfflineMapIdUseCase(FlowRouteMetadataRepositoryInjector.getInstance(context)).execute(map.id)
                    }
                    // Runs after the suspend calls return, so the reload sees the change; the
                    // Download option also triggers a reload.
                    removals++
                }
            },
            onCancelClicked = { optionsOf = null },
        )
    }
}

/**
 * Converts the offline library's bounds to the model Bounds that MapsKey takes, copying each edge
 * by the same name.
 */
private fun uk.co.norralio.offlinemaps.model.Bounds.toMapBounds() =
    Bounds(latitudeNorth = latitudeNorth, longitudeEast = longitudeEast, latitudeSouth = latitudeSouth, longitudeWest = longitudeWest)
