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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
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

/** The history chart's test tag. */
internal const val HISTORY_CHART_TAG = "activity_history_chart"

/** The user's activities (the profile's Activities): their history chart, each one's name, date and distance; a click opens its overview. */
@Composable
fun MyActivitiesScreen(viewModel: MyActivitiesViewModel = hiltViewModel()) {
    val navigator by rememberNavigator()
    val activities by viewModel.activities.collectAsStateWithLifecycle()
    val history by viewModel.history.collectAsStateWithLifecycle()
    LifecycleResumeEffect(viewModel) {
        viewModel.refresh()
        onPauseOrDispose { }
    }
    val navigation by viewModel.navigationEvent.observeAsState()
    LaunchedEffect(navigation) {
        when (val next = navigation) {
            MyActivitiesNavigation.Back -> navigator.navigateBack()
            is MyActivitiesNavigation.ActivityOverviewScreen ->
                navigator.navigate(SingleActivityDestination.Overview(next.activityId, ActivityOverviewLaunchMode.MyActivities))
            // the tracking screen (TR-1) is not a destination of the host yet
            else -> Unit
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { OsMaterialToolbar(title = stringResource(R.string.screen_name_activities), onBackPressed = viewModel::onBackClicked) },
    ) { padding ->
        val list = activities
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
                history?.takeIf { it.entries.isNotEmpty() }?.let { model ->
                    item(key = "history") {
                        ActivityHistoryChart(modifier = Modifier.fillMaxWidth().height(160.dp).testTag(HISTORY_CHART_TAG), model = model)
                    }
                }
                items(list, key = { it.id ?: 0L }) { activity ->
                    ActivityCard(activity = activity, onClick = { viewModel.onActivityClicked(activity) })
                }
            }
        }
    }
}

@Composable
private fun ActivityCard(activity: Activity, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = activity.metadata.name ?: stringResource(R.string.activities_untitled), fontWeight = FontWeight.Bold)
            Text(text = listOfNotNull(activity.characteristics.date?.let(::formatActivityDate), formatDistanceKm(activity.characteristics.distance)).joinToString(" · "))
        }
    }
}

/** The day an activity was made, in the device's short form. */
internal fun formatActivityDate(millis: Long): String = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(java.util.Date(millis))

/** A distance in metres as kilometres with two decimals. */
internal fun formatDistanceKm(metres: Double?): String = "%.2f km".format((metres ?: 0.0) / 1000)
