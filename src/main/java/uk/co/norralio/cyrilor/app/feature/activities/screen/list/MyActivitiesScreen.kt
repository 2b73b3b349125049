/*
 * Draws the activities list from MyActivitiesViewModel's state and sends every click back to that
 * view model. The state flows (activities, history, unit, period, sheet) are collected with the
 * lifecycle, while the LiveData events for snackbars and navigation are observed inside
 * DisposableEffects that remove their observers on dispose. Each resume calls refresh, so the list
 * reloads when the user returns. Which bottom sheet shows, if any, depends only on the sheet
 * state. Snackbars go through the hosting activity's MainActivityViewModel, and their action
 * clicks come back to this screen's view model.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.platform.testTag
import uk.co.norralio.cyrilor.app.feature.activities.screen.component.statistics.ActivityHistoryChart
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity.SingleActivityDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.MyActivitiesNavigation
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.model.unit.Unit as DistanceUnit
import uk.co.norralio.ui.model.ActivitiesPeriod
import uk.co.norralio.cyrilor.app.core.extension.view.findComponentActivity
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OsMaterialOptionBottomSheet
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.core.util.distance.formatDistance
import uk.co.norralio.cyrilor.app.feature.activities.screen.component.bottomsheet.ActivitiesBottomSheet
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil

/** The history chart's test tag. */
internal const val HISTORY_CHART_TAG = "activity_history_chart"

/**
 * The user's activities (the profile's Activities): their history chart, each one's name, date and distance in the user's
 * units; a click opens its overview, its options button its options (edit, delete); the toolbar's period the period shown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyActivitiesScreen(viewModel: MyActivitiesViewModel = hiltViewModel()) {
    // Read through a delegate, so each navigation call uses the navigator the composition
    // currently holds.
    val navigator by rememberNavigator()
    // Null until the first load and empty when there are no activities; the body tells these
    // apart, showing a spinner for null and the empty text for an empty list.
    val activities by viewModel.activities.collectAsStateWithLifecycle()
    val history by viewModel.history.collectAsStateWithLifecycle()
    val unit by viewModel.unit.collectAsStateWithLifecycle()
    // May be null, and the toolbar then shows the "all" label.
    val period by viewModel.period.collectAsStateWithLifecycle()
    val sheet by viewModel.sheet.collectAsStateWithLifecycle()
    // refresh runs on every resume, not only the first, so coming back from another screen reloads
    // the data; pausing has nothing to undo, so its callback is empty.
    LifecycleResumeEffect(viewModel) {
        viewModel.refresh()
        onPauseOrDispose { }
    }
    // As MyActivitiesFragment does: this screen's snackbars are shown by the main activity, whose action clicks come back here.
    val mainViewModel: MainActivityViewModel = hiltViewModel(requireNotNull(LocalContext.current.findComponentActivity()))
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both view models and the owner, so a change to any of them removes the old
    // observers before new ones are added.
    DisposableEffect(viewModel, mainViewModel, lifecycleOwner) {
        // Kept in vals so that onDispose removes exactly these observer instances.
        val showSnackbar = Observer(mainViewModel::showSnackbar)
        val onSnackbarAction = Observer(viewModel::onSnackbarActionClicked)
        viewModel.snackbarEvent.observe(lifecycleOwner, showSnackbar)
        mainViewModel.snackbarAction.observe(lifecycleOwner, onSnackbarAction)
        onDispose {
            viewModel.snackbarEvent.removeObserver(showSnackbar)
            mainViewModel.snackbarAction.removeObserver(onSnackbarAction)
        }
    }
    // A single event: followed once, it is not followed again when the list shows again (Back from the overview).
    DisposableEffect(viewModel, lifecycleOwner) {
        viewModel.navigationEvent.observe(lifecycleOwner) { next ->
            when (next) {
                MyActivitiesNavigation.Back -> navigator.navigateBack()
                is MyActivitiesNavigation.ActivityOverviewScreen ->
                    navigator.navigate(SingleActivityDestination.Overview(next.activityId, ActivityOverviewLaunchMode.MyActivities))
                // the tracking screen is not a destination of the host yet
                else -> Unit
            }
        }
        // removeObservers drops every observer this owner has on navigationEvent, not only the one
        // added above.
        onDispose { viewModel.navigationEvent.removeObservers(lifecycleOwner) }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            OsMaterialToolbar(
                actions = { TextButton(onClick = viewModel::onPeriodClicked) { Text(stringResource(period?.nameRes ?: R.string.activities_period_all)) } },
                title = stringResource(R.string.screen_name_activities),
                onNavigationClick = viewModel::onBackClicked,
            )
        },
    ) { padding ->
        val list = activities
        // The local copy lets smart casts work on the delegated state.
        when {
            list == null -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            list.isEmpty() -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text(text = stringResource(R.string.activities_empty))
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The chart item exists only when history is present and has at least one entry,
                // so an empty history leaves no blank space above the cards.
                history?.takeIf { it.entries.isNotEmpty() }?.let { model ->
                    item(key = "history") {
                        // Fixed at 160 dp high and tagged with HISTORY_CHART_TAG so tests can find
                        // it.
                        ActivityHistoryChart(modifier = Modifier.fillMaxWidth().height(160.dp).testTag(HISTORY_CHART_TAG), model = model)
                    }
                }
                // Rows are keyed by activity id, with 0 used when the id is null, so rows keep
                // their state when the list changes order.
                items(list, key = { it.id ?: 0L }) { activity ->
                    ActivityCard(activity = activity, unit = unit, onClick = { viewModel.onActivityClicked(activity) }, onOptionsClick = { viewModel.onActivityOptionsClicked(activity) })
                }
            }
        }
    }
    // Copied to shown so each branch can smart-cast it; when it is null, no sheet is shown.
    when (val shown = sheet) {
        is ActivitiesBottomSheet.Options -> OsMaterialOptionBottomSheet(
            options = shown.options.filterIsInstance<Option>(),
            sheetState = rememberModalBottomSheetState(),
            onSheetDismissed = viewModel::onSheetDismissed,
            onOptionClicked = viewModel::onOptionClicked,
            onCancelClicked = viewModel::onSheetDismissed,
        )
        is ActivitiesBottomSheet.SortBy -> OsMaterialModalBottomSheet(
            state = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismiss = viewModel::onSheetDismissed,
            containerColor = colorResource(shown.colorRes),
        ) {
            // The whole row is the click target, because the radio button has no click of its own
            // (onClick is null); the button is checked for the period the sheet holds as selected.
            PERIODS.forEach { choice ->
                Row(modifier = Modifier.fillMaxWidth().clickable { viewModel.onPeriodSelected(choice) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = choice == shown.selected, onClick = null)
                    Text(text = stringResource(choice.nameRes), modifier = Modifier.padding(start = 12.dp))
                }
            }
        }
        is ActivitiesBottomSheet.EditActivity -> {
            // Remembered per sheet instance, so opening the edit sheet for another activity starts
            // again from that activity's name; a missing name starts as empty text.
            var name by remember(shown) { mutableStateOf(shown.activity.metadata.name.orEmpty()) }
            OsMaterialModalBottomSheet(
                state = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                onDismiss = viewModel::onSheetDismissed,
                containerColor = colorResource(shown.colorRes),
            ) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(
                        modifier = Modifier.fillMaxWidth(), value = name, onValueChange = { name = it },
                        label = { Text(stringResource(R.string.add_activity_name)) }, singleLine = true,
                    )
                    // The field's text goes to the view model as typed, with no trimming or empty
                    // check here.
                    Button(modifier = Modifier.fillMaxWidth(), onClick = { viewModel.onActivityEdited(shown.activity, name) }) {
                        Text(stringResource(R.string.save_activity_save))
                    }
                }
            }
        }
        null -> Unit
    }
}

/** The periods of the period sheet, as the first commit's ActivitiesPeriod names them. */
private val PERIODS = listOf(
    ActivitiesPeriod.Today, ActivitiesPeriod.Last7Days, ActivitiesPeriod.Last4Weeks, ActivitiesPeriod.Last3Months, ActivitiesPeriod.Last6Months, ActivitiesPeriod.YearRecap(),
)

/**
 * One card per activity: tapping anywhere on it opens the activity, and the trailing icon opens
 * its options.
 */
@Composable
private fun ActivityCard(activity: Activity, unit: DistanceUnit, onClick: () -> Unit, onOptionsClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the text column take all the width the icon button leaves free.
            Column(modifier = Modifier.weight(1f).padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // An activity with no name shows the untitled string instead.
                Text(text = activity.metadata.name ?: stringResource(R.string.activities_untitled), fontWeight = FontWeight.Bold)
                // The date is left out when it is missing, so the separator appears only when both
                // parts are there; a missing distance counts as 0 m and is converted to the user's
                // unit before formatting.
                Text(
                    text = listOfNotNull(
                        activity.characteristics.date?.let(::formatActivityDate),
                        formatDistance(DistanceUtil.metersToUnit(activity.characteristics.distance ?: 0.0, unit), unit),
                    ).joinToString(" · "),
                )
            }
            IconButton(onClick = onOptionsClick) { Icon(painterResource(R.drawable.ic_options), stringResource(R.string.options_description)) }
        }
    }
}

/** The day an activity was made, in the device's short form. */
internal fun formatActivityDate(millis: Long): String = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date(millis))
