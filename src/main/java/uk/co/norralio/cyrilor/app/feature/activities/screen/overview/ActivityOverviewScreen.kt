/*
 * Renders one activity's overview from ActivityOverviewViewModel: the collected activity and unit
 * drive the content, and the model's navigation flow is forwarded to the navigator. A spinner
 * shows until the activity is non-null. After that, a scrolling column lists the name, date,
 * distance in the user's unit, the optional durations and description, then the actions. The map
 * and save-as-route buttons go through the view model, while GPX export goes to a separate export
 * view model with the activity's id. formatDuration renders the stored seconds.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.cyrilor.app.feature.activities.gpx.ActivityExportViewModel
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.formatActivityDate
import uk.co.norralio.cyrilor.app.core.util.distance.formatDistance
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil

/** An activity's overview: its name, date and statistics (distance, duration, moving time), its map, its export as GPX and its saving as a route. */
@Composable
fun ActivityOverviewScreen(viewModel: ActivityOverviewViewModel, exportViewModel: ActivityExportViewModel = hiltViewModel()) {
    val navigator by rememberNavigator()
    val activity by viewModel.activity.collectAsStateWithLifecycle()
    val unit by viewModel.unit.collectAsStateWithLifecycle()
    // Each destination the model emits is passed on to the navigator; only back is handled here
    // directly.
    CollectFlowEffect(viewModel.navigation) { navigator.navigate(it) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { OsMaterialToolbar(title = stringResource(R.string.activity_overview_title), onBackPressed = { navigator.navigateBack() }) },
    ) { padding ->
        val shown = activity
        if (shown == null) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // return@Scaffold ends the content lambda early, so nothing below ever reads a null
            // activity.
            return@Scaffold
        }
        Column(modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = shown.metadata.name ?: stringResource(R.string.activities_untitled), fontWeight = FontWeight.Bold)
            shown.characteristics.date?.let { Text(text = formatActivityDate(it)) }
            // Distance is stored in metres and converted to the user's unit; a missing distance is
            // treated as 0.0 and shows as zero.
            Text(text = stringResource(R.string.activity_overview_distance, formatDistance(DistanceUtil.metersToUnit(shown.characteristics.distance ?: 0.0, unit), unit)))
            // Duration and moving time rows are left out when null rather than shown as 0:00:00.
            shown.characteristics.duration?.let { Text(text = stringResource(R.string.activity_overview_duration, formatDuration(it))) }
            shown.characteristics.movingTime?.let { Text(text = stringResource(R.string.activity_overview_moving_time, formatDuration(it))) }
            // Blank descriptions are hidden just like missing ones.
            shown.metadata.description?.takeIf { it.isNotBlank() }?.let { Text(text = it) }
            Button(modifier = Modifier.fillMaxWidth(), onClick = viewModel::onShowMapClicked) { Text(text = stringResource(R.string.activity_overview_show_map)) }
            // An activity without an id cannot be exported: the click returns before exportGpx is
            // called.
            OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = { exportViewModel.exportGpx(shown.id ?: return@OutlinedButton) }) {
                Text(text = stringResource(R.string.activity_overview_export_gpx))
            }
            // Only a recorded track can make a route; an activity added by hand has none.
            if (shown.hasGeometry) {
                // The route itself is built by the view model from the current activity, so the
                // screen passes nothing.
                OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = viewModel::onSaveAsRouteClicked) {
                    Text(text = stringResource(R.string.activity_overview_save_as_route))
                }
            }
        }
    }
}

/** A duration in seconds, as activities keep it, as hours, minutes and seconds (1:05:09). */
internal fun formatDuration(seconds: Long): String = "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
