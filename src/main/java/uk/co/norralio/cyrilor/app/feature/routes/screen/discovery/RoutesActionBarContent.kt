/*
 * Lays out the map action bar for the routes discovery screen as a right-aligned row that fades in
 * and out. The row holds an attributes slot and then ActionBar. Plain values are read from the
 * passed State objects inside this function, so the bar updates when they change. Its clicks go to
 * the map control, map selector and create-report view models.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import uk.co.norralio.map.model.LocationMode
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.ContentForWidthSizeClass
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.selectByCompactWidth
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel

/**
 * Every State parameter except bearing is unwrapped with .value here; bearing is passed on to
 * ActionBar still wrapped.
 */
@Suppress("LongParameterList")
@Composable
internal fun RoutesActionBarContent(
    bottomPadding: Dp,
    isActionBarVisible: Boolean,
    bearing: State<Double>,
    controlViewModel: MapControlViewModel,
    mapSelectorViewModel: MapSelectorViewModel,
    createReportViewModel: CreateReportViewModel,
    onAttributesClicked: () -> Unit,
    locationMode: State<LocationMode>,
    isExpanded: State<Boolean>,
    isAerial3DEnabled: State<Boolean>,
    shouldShowCreateReport: State<Boolean>,
) {
    // The visible flag comes from selectByCompactWidth, given isActionBarVisible and true.
    AnimatedVisibility(
        visible = isActionBarVisible.selectByCompactWidth(true),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Bottom padding stacks: with bottomPadding of 8dp, ActionBar ends 8dp plus the medium
        // spacing above the screen's bottom inset.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(
                    bottom = bottomPadding +
                        OsMaterialTheme.spacings.medium,
                ),
        ) {
            // With Arrangement.End, this attributes slot sits just before ActionBar on the row's
            // start side.
            ContentForWidthSizeClass(actionBarAttributesContent(onClick = onAttributesClicked))
            // The aerial 3D control shows only when isExpanded is true; report creation runs
            // through a lambda that calls mapControlAction.
            ActionBar(
                bearing = bearing,
                modifier = Modifier
                    .padding(
                        bottom = bottomPadding,
                    ),
                mapViewMode = locationMode.value,
                showAerial3dControl = isExpanded.value,
                aerial3dEnabled = isAerial3DEnabled.value,
                showReportControl = shouldShowCreateReport.value,
                onMapViewModeClick = controlViewModel::mapControlAction,
                onMapViewZoomIn = controlViewModel::zoomInAction,
                onMapViewZoomOut = controlViewModel::zoomOutAction,
                onSelectedLayerClick = mapSelectorViewModel::mapSelectorAction,
                onNorthClick = controlViewModel::bearingAction,
                onCreateReportClick = { createReportViewModel.mapControlAction() },
            )
        }
    }
}
