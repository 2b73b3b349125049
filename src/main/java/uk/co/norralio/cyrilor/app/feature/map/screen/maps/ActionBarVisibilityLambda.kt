/*
 * Draws the map's action bar inside a fade-in/fade-out wrapper, in a row that can also hold
 * attribution content. The class takes view models, callbacks and Compose State holders when it is
 * built, and its invoke composable reads them each time it runs, so the caller builds it once and
 * calls it with the bottom inset. Button taps go to MapControlViewModel, to MapSelectorViewModel,
 * or to action objects built around the view models.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps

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

class ActionBarVisibilityLambda(
    private val isActionBarVisible: Boolean,
    private val bearing: State<Double>,
    private val controlViewModel: MapControlViewModel,
    private val mapSelectorViewModel: MapSelectorViewModel,
    private val createReportViewModel: CreateReportViewModel,
    private val onAttributionClicked: () -> Unit,
    private val locationMode: State<LocationMode>,
    private val isExpanded: State<Boolean>,
    private val isAerial3DEnabled: State<Boolean>,
    private val showReportButton: State<Boolean>,
) {
    /**
     * The animated visibility wrapper and action bar for the map component.
     *
     * @param bottom Padding distance from the bottom of the screen.
     */
    @Composable
    operator fun invoke(bottom: Dp) {
        // The whole row fades in and out instead of vanishing at once; the visible flag comes from
        // selectByCompactWidth, given isActionBarVisible and a fixed true.
        AnimatedVisibility(
            visible = selectByCompactWidth(isActionBarVisible, true),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The row pads by bottom plus the theme edge padding, and ActionBar adds bottom once
            // more inside its own modifier, so with bottom at 16dp and edgePadding at 8dp the
            // attribution sits 24dp up and the bar's content 40dp; Arrangement.End pushes both to
            // the trailing edge.
            Row(
                modifier = Modifier
                    .padding(bottom = bottom + OsMaterialTheme.spacings.edgePadding),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Bottom,
            ) {
                ContentForWidthSizeClass {
                    ActionBarAttributionContent(onAttributionClicked = onAttributionClicked)
                }
                // bearing is passed as the State itself, so ActionBar reads it there, while the
                // other State values are read here and a change to any of them recomposes this
                // invoke.
                ActionBar(
                    modifier = Modifier
                        .padding(bottom = bottom),
                    bearing = bearing,
                    locationMode = locationMode.value,
                    isExpanded = isExpanded.value,
                    is3DAvailable = isAerial3DEnabled.value,
                    reportAvailable = showReportButton.value,
                    zoomToMyLocation = controlViewModel::onShowMyLocationClicked,
                    onExpansionClicked = ExpandToggledAction(controlViewModel),
                    reset3DMode = controlViewModel::onAerial3DClicked,
                    resetBearing = controlViewModel::onBearingClicked,
                    onSearchClicked = mapSelectorViewModel::show,
                    createReport = CreateReportAction(createReportViewModel),
                )
            }
        }
    }
}
