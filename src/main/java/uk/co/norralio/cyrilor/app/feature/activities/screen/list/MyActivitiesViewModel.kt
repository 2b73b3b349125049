package uk.co.norralio.cyrilor.app.feature.activities.screen.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.app.feature.activities.model.chart.HistoryLineChartModel
import uk.co.norralio.cyrilor.app.feature.activities.screen.component.snackbar.ActivitySavedSnackbar
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.MyActivitiesNavigation
import uk.co.norralio.cyrilor.app.feature.main.component.SnackbarItem

/**
 * The user's activities: those kept on the device (recorded or added here), newest first, with
 * their totals; a click opens one's overview.
 */
class MyActivitiesViewModel(
    application: Application,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AndroidViewModel(application) {

    private val mutableActivities = MutableStateFlow<List<Activity>?>(null)

    /** Null until loaded. */
    val activities: StateFlow<List<Activity>?> = mutableActivities.asStateFlow()

    private val mutableNavigation = MutableLiveData<MyActivitiesNavigation>()
    val navigationEvent: LiveData<MyActivitiesNavigation> = mutableNavigation

    private val mutableSnackbar = MutableLiveData<SnackbarItem>()

    /** Snackbars of this screen, shown by the main activity. */
    val snackbarEvent: LiveData<SnackbarItem> = mutableSnackbar

    private val mutableHistory = MutableStateFlow<HistoryLineChartModel?>(null)

    /** The activities' distances, oldest first, as the history chart's line; null until loaded. */
    val history: StateFlow<HistoryLineChartModel?> = mutableHistory.asStateFlow()

    /** Reads the activities again (after one was recorded, added or deleted). */
    fun refresh() {
        viewModelScope.launch {
            val activities = withContext(dispatcher) {
                val context = getApplication<Application>()
                ActivityUploadWorker.storedActivities(context)
            }
            mutableActivities.value = activities
            mutableHistory.value = historyOf(activities)
        }
    }

    /** One entry an activity, oldest first: its distance in kilometres, labelled with its day. */
    private fun historyOf(activities: List<Activity>): HistoryLineChartModel {
        val oldestFirst = activities.reversed()
        return HistoryLineChartModel(
            entries = oldestFirst.mapIndexed { index, activity -> Entry(index.toDouble(), (activity.characteristics.distance ?: 0.0) / 1000) },
            labels = oldestFirst.map { activity -> activity.characteristics.date?.let(::formatActivityDate).orEmpty() },
            unit = Unit.METRIC,
        )
    }

    fun onActivityClicked(activity: Activity) {
        activity.id?.let { mutableNavigation.value = MyActivitiesNavigation.ActivityOverviewScreen(it) }
    }

    fun onRecordClicked() {
        mutableNavigation.value = MyActivitiesNavigation.RecordActivityScreen
    }

    /** A snackbar's action: an activity-saved snackbar's opens the saved activity. */
    fun onSnackbarActionClicked(item: SnackbarItem) {
        if (item is ActivitySavedSnackbar) mutableNavigation.value = MyActivitiesNavigation.ActivityOverviewScreen(item.activityId)
    }

    fun onBackClicked() {
        mutableNavigation.value = MyActivitiesNavigation.Back
    }
}
