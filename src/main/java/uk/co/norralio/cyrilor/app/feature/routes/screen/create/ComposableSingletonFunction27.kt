/*
 * Builds a composable slot for the map's bottom controls from a bottom offset in Dp. It places a
 * row aligned to the end that holds the attribution bar and the action bar, and fades the row in
 * and out. Visibility comes from isActionBarVisible passed through selectByCompactWidth with a
 * default of true. The action bar's flags come from the State values, read when the lambda
 * composes. Its clicks go straight to the control, map-selector and create-report view models.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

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
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.AttributionBar

/**
 * isActionBarVisible is a plain Boolean fixed when the lambda is built. The other flags are State,
 * so their current values are read each time the lambda composes.
 */
fun ComposableSingletonFunction27(
    isActionBarVisible: Boolean,
    controlViewModel: MapControlViewModel,
    mapSelectorViewModel: MapSelectorViewModel,
    createReportViewModel: CreateReportViewModel,
    bearing: State<Double>,
    onAttributionClicked: () -> Unit,
    isAerial3DEnabled: State<Boolean>,
    showCreateReportButton: State<Boolean>,
    locationMode: State<LocationMode>,
): @Composable (Dp) -> Unit = { bottomOffset ->
    AnimatedVisibility(
        visible = isActionBarVisible.selectByCompactWidth(default = true),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The row is lifted by the offset plus the theme's small spacing. For example, an 80.dp
        // offset with 8.dp spacing gives 88.dp. Arrangement.End packs both children toward the
        // trailing edge, and CenterVertically lines them up when their heights differ.
        Row(
            modifier = Modifier.padding(bottom = bottomOffset + OsMaterialTheme.spacings.small),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The attribution bar is wrapped in ContentForWidthSizeClass, so whether it shows
            // depends on that component's width check. The action bar beside it is composed
            // whenever the row is visible.
            ContentForWidthSizeClass {
                // Attribution taps are handed unchanged to the caller's onAttributionClicked.
                AttributionBar(
                    onAttributionClicked = onAttributionClicked,
                )
            }
            // The Row's padding already lifts the action bar by the offset. bearing is passed as
            // State, so its frequent changes are read inside ActionBar rather than recomposing
            // this Row.
            ActionBar(
                modifier = Modifier,
                bearing = bearing,
                showCreateReportButton = showCreateReportButton.value,
                enableLayerButton = isAerial3DEnabled.value,
                onBearingClicked = controlViewModel::onBearingClicked,
                onShowMyLocationClicked = controlViewModel::onShowMyLocationClicked,
                onAerial3DClicked = controlViewModel::onAerial3DClicked,
                onLayerButtonClicked = mapSelectorViewModel::show,
                onOpenLiveData = createReportViewModel::onCreateReportClick,
                locationMode = locationMode.value,
            )
        }
    }
}
