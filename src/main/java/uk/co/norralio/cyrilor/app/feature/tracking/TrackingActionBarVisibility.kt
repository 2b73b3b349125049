/*
 * Builds the bottom action-bar slot for the tracking screen as a composable lambda that takes the
 * bottom inset. The lambda fades a right-aligned row in and out; the row holds the attribution
 * content and the ActionBar. Each ActionBar callback is routed to the matching view model: the
 * control view model handles bearing, my-location and 3D, the tracking view model handles
 * expansion, the map selector handles search and the create-report view model handles reports.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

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
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.ActionBar
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.ActionBarAttributionContent
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingViewEvent

/**
 * The State parameters are read with .value inside the returned lambda, so those reads happen
 * where the slot is composed. isActionBarVisible and isInPipMode are plain Booleans captured when
 * the lambda is built, so a change to either needs a fresh call to take effect.
 */
@Composable
@Suppress("FunctionNaming")
internal fun TrackingActionBarVisibility(
  isActionBarVisible: Boolean,
  isInPipMode: Boolean,
  bearing: State<Double>,
  controlViewModel: LocalScopedLocationMapControlViewModel,
  trackingViewModel: TrackingViewModel,
  mapSelectorViewModel: MapSelectorViewModel,
  createReportViewModel: CreateReportViewModel,
  onAttributionClicked: () -> Unit,
  locationMode: State<LocationMode>,
  isExpanded: State<Boolean>,
  isAerial3DEnabled: State<Boolean>,
  showReportButton: State<Boolean>,
): @Composable (Dp) -> Unit =
  { bottomPadding: Dp ->
    // On compact widths the action bar is always shown; never in picture-in-picture mode.
    AnimatedVisibility(
      visible = selectByCompactWidth(isActionBarVisible, true) && !isInPipMode,
      enter = fadeIn(),
      exit = fadeOut(),
    ) {
      // The row and the ActionBar both add bottomPadding, so the two children sit at different
      // heights. With bottomPadding 8.dp, the attribution sits 8.dp plus the medium spacing above
      // the bottom, and the bar sits 8.dp higher still.
      Row(
        modifier = Modifier.padding(bottom = bottomPadding + OsMaterialTheme.spacings.medium),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Bottom,
      ) {
        // AnimatedVisibility keeps its content composed while the fade-out runs. This inner check
        // therefore removes the attribution as soon as picture-in-picture starts, instead of
        // letting it fade with the bar.
        ContentForWidthSizeClass {
          // The attribution's info button, out of picture-in-picture mode.
          if (!isInPipMode) ActionBarAttributionContent(onAttributionClicked = onAttributionClicked)
        }

        // The bearing is handed over as State so ActionBar reads it itself. The other states are
        // unwrapped here, so a change in any of them recomposes this call.
        ActionBar(
          modifier = Modifier.padding(bottom = bottomPadding),
          bearing = bearing,
          locationMode = locationMode.value,
          isExpanded = isExpanded.value,
          is3DAvailable = isAerial3DEnabled.value,
          reportAvailable = showReportButton.value,
          resetBearing = controlViewModel::onBearingClicked,
          onExpansionClicked = { trackingViewModel.onEvent(TrackingViewEvent.Expand) },
          zoomToMyLocation = controlViewModel::onShowMyLocationClicked,
          onSearchClicked = mapSelectorViewModel::show,
          reset3DMode = controlViewModel::onAerial3DClicked,
          createReport = { createReportViewModel.onCreateReportClick(null) },
        )
      }
    }
  }
