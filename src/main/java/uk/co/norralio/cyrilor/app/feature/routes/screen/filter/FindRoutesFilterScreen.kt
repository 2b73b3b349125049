/*
 * Shows the route filter sheet and turns each tap or slider drag into a change of the filter held
 * by FindRoutesFilterViewModel. The top composable collects the view model's page and view state
 * and picks the page to draw; the page value is shared state that the picker rows and the pickers'
 * close callbacks write directly. Every chip hands updateFilter a lambda that toggles one
 * criterion against the filter as it stands when the change runs, not against the state drawn. The
 * slider maps its float positions to the filter's distance or duration fields, and unset ends
 * become the slider's limits.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.model.route.RouteCategory
import uk.co.norralio.model.route.RouteType
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FilterScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FindRoutesFilterViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.providers.ProvidersFilterScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.sortOptions.SortOptionsFilterScreen

/**
 * The route filter sheet of route discovery: its filter page, or the providers or sort-options
 * picker that the filter page opens (each goes back to the filter page when done).
 */
@Composable
fun FindRoutesFilterScreen(
    viewModel: FindRoutesFilterViewModel,
    onClose: () -> Unit,
) {
    // Both flows are collected only while the lifecycle is at least started, and the state starts
    // from the view model's default view state until the combined flow emits.
    val screen by viewModel.screen.collectAsStateWithLifecycle()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Used as each picker's close callback, so leaving a picker returns to the filter page rather
    // than closing the sheet.
    val backToFilter = { viewModel.screen.value = FilterScreen.Filter }
    when (screen) {
        // The analytics event is launched in the view model's scope before onClose runs.
        FilterScreen.Filter -> FilterContent(
            state = state,
            viewModel = viewModel,
            onShowRoutes = {
                viewModel.onShowRoutesClicked()
                onClose()
            },
        )
        // Each picker gets its own Hilt view model and does not receive this view model.
        FilterScreen.Providers -> ProvidersFilterScreen(viewModel = hiltViewModel(), onClose = backToFilter)
        FilterScreen.SortOptions -> SortOptionsFilterScreen(viewModel = hiltViewModel(), onClose = backToFilter)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FilterContent(
    state: FindRoutesFilterViewState,
    viewModel: FindRoutesFilterViewModel,
    onShowRoutes: () -> Unit,
) {
    val spacing = OsMaterialTheme.getSpacings(currentComposer)
    val filter = state.filter
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(spacing.spacing4.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.spacing2.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.routes_filter_title), modifier = Modifier.weight(1f))
            TextButton(onClick = viewModel::onClearClicked) { Text(stringResource(R.string.routes_clear_filters)) }
        }
        // Tapping the chip of the activity already chosen sets the activity to null, so at most
        // one activity is chosen.
        Section(stringResource(R.string.routes_activity_fallback_activity_name)) {
            ActivityType.generateDefault().forEach { type ->
                Chip(stringResource(type.nameRes), type == state.selectedActivity) {
                    viewModel.updateFilter { it.copy(activityType = if (it.activityType == type) null else type) }
                }
            }
            // If any category is set, whether recommended or not, a tap clears it; only a null
            // category becomes RECOMMENDED.
            Chip(stringResource(R.string.routes_category_recommended), state.selectedCategory == RouteCategory.RECOMMENDED) {
                viewModel.updateFilter {
                    it.copy(routeCategory = if (it.routeCategory == null) RouteCategory.RECOMMENDED else null)
                }
            }
        }
        Section(stringResource(R.string.routes_filter_length)) {
            // Switching mode only changes which pair of fields the slider and the count read;
            // values stored for the other mode stay in the filter.
            Chip(stringResource(R.string.routes_filter_distance), state.mode == FilterMode.Distance) { viewModel.setMode(FilterMode.Distance) }
            Chip(stringResource(R.string.routes_filter_duration), state.mode == FilterMode.Duration) { viewModel.setMode(FilterMode.Duration) }
        }
        LengthSlider(state, viewModel)
        Section(stringResource(R.string.routes_difficulty)) {
            // Difficulties form a set: a tap adds a difficulty that is missing and removes one
            // that is present.
            Difficulty.generateDefault().forEach { difficulty ->
                Chip(stringResource(difficulty.nameRes), difficulty in state.selectedDifficulties) {
                    viewModel.updateFilter {
                        it.copy(difficulties = if (difficulty in it.difficulties) it.difficulties - difficulty else it.difficulties + difficulty)
                    }
                }
            }
        }
        Section(stringResource(R.string.routes_filter_rating)) {
            // A chip shows as selected only when its rating equals the filter's minRating, so a
            // minRating matching no option selects none.
            FindRoutesFilterViewState.RATING_OPTIONS.forEach { option ->
                Chip(stringResource(option.labelResId), option == state.selectedRating) {
                    // Choosing the rating already chosen clears it.
                    viewModel.updateFilter { it.copy(minRating = if (it.minRating == option.rating) null else option.rating) }
                }
            }
        }
        Section(stringResource(R.string.routes_filter_route_type)) {
            // Only these two route types are offered, each toggled in or out of the filter's list.
            listOf(RouteType.CIRCULAR to R.string.route_type_circular, RouteType.POINT_TO_POINT to R.string.route_type_point_to_point)
                .forEach { (type, label) ->
                    Chip(stringResource(label), type in state.selectedTypes) {
                        viewModel.updateFilter {
                            it.copy(routeTypes = if (type in it.routeTypes) it.routeTypes - type else it.routeTypes + type)
                        }
                    }
                }
        }
        // The picker replaces the sheet's content in place by setting the page.
        PickerRow(stringResource(R.string.routes_filter_providers)) { viewModel.screen.value = FilterScreen.Providers }
        PickerRow(stringResource(R.string.routes_filter_sort)) { viewModel.screen.value = FilterScreen.SortOptions }
        Button(onClick = onShowRoutes, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.routes_filter_show_routes)) }
    }
}

/** The length range: kilometres or miles in distance mode, minutes in duration mode; a slider end at its limit sets none. */
@Composable
private fun LengthSlider(state: FindRoutesFilterViewState, viewModel: FindRoutesFilterViewModel) {
    val filter = state.filter
    // The upper limit depends on the chosen activity's length parameters.
    val max = when (state.mode) {
        FilterMode.Distance -> state.lengthParams.maxDistance.toFloat()
        FilterMode.Duration -> state.lengthParams.maxDurationMinutes.toFloat()
    }
    val range = when (state.mode) {
        FilterMode.Distance -> (filter.minDistance?.toFloat() ?: 0f)..(filter.maxDistance?.toFloat() ?: max)
        // Durations are stored in seconds and shown in minutes: a maxDuration of 5400 shows as 90.
        FilterMode.Duration -> ((filter.minDuration ?: 0L) / 60f)..((filter.maxDuration?.div(60f)) ?: max)
    }
    // Stored values beyond the limit are clamped for display; with max 50 and maxDistance 80 the
    // thumb sits at 50, which writes null on the next drag.
    RangeSlider(
        value = range.start.coerceIn(0f, max)..range.endInclusive.coerceIn(0f, max),
        valueRange = 0f..max,
        onValueChange = { value ->
            val low = value.start.takeIf { it > 0f }
            val high = value.endInclusive.takeIf { it < max }
            viewModel.updateFilter {
                // The mode is the one captured when this slider was composed. A thumb at 0 or at
                // max writes null, so dragging to 0..max clears both ends.
                when (state.mode) {
                    FilterMode.Distance -> it.copy(minDistance = low?.toDouble(), maxDistance = high?.toDouble())
                    // Minutes are turned back into seconds and truncated: 12.51 minutes gives 750.
                    FilterMode.Duration -> it.copy(minDuration = low?.let { m -> (m * 60).toLong() }, maxDuration = high?.let { m -> (m * 60).toLong() })
                }
            }
        },
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Section(title: String, content: @Composable () -> Unit) {
    Text(title)
    // The chips wrap onto new lines when they don't fit the width.
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { content() }
}

@Composable
private fun Chip(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
}

@Composable
private fun PickerRow(label: String, onClick: () -> Unit) {
    // Clickable comes before padding, so the padded area also takes the tap.
    Text(label, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp))
}
