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
import uk.co.norralio.cyrilor.app.core.util.livedata.SingleEvent
import uk.co.norralio.activity.model.mapper.toDomain
import uk.co.norralio.cyrilor.activities.ActivitiesSync
import uk.co.norralio.cyrilor.activities.mapper.toActivityUser
import uk.co.norralio.cyrilor.activities.toUserActivity
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.feature.activities.screen.component.bottomsheet.ActivitiesBottomSheet
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.ActivityOption
import uk.co.norralio.cyrilor.myactivities.util.ActivityPeriodDistanceProvider
import uk.co.norralio.cyrilor.myactivities.util.ActivityPeriodLabelProvider
import uk.co.norralio.cyrilor.util.OsTimeUtil
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.domain.interactor.activity.DeleteActivityUseCase
import uk.co.norralio.ui.model.ActivitiesPeriod
import java.util.Calendar

/**
 * The user's activities: those kept on the device (recorded or added here), newest first, with
 * their totals, in the user's units; a click opens one's overview. Its sheets: the period the list
 * and chart show (all until one is chosen), an activity's options, and the edit of its name.
 */
class MyActivitiesViewModel(
    application: Application,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val deleteActivityUseCase: DeleteActivityUseCase,
    private val activitiesSync: ActivitiesSync,
    private val distanceProvider: ActivityPeriodDistanceProvider,
    private val labelProvider: ActivityPeriodLabelProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AndroidViewModel(application) {

    private val mutableActivities = MutableStateFlow<List<Activity>?>(null)

    /** Null until loaded. */
    val activities: StateFlow<List<Activity>?> = mutableActivities.asStateFlow()

    private val mutableNavigation = SingleEvent<MyActivitiesNavigation>(null)
    val navigationEvent: LiveData<MyActivitiesNavigation> = mutableNavigation

    private val mutableSnackbar = MutableLiveData<SnackbarItem>()

    /** Snackbars of this screen, shown by the main activity. */
    val snackbarEvent: LiveData<SnackbarItem> = mutableSnackbar

    private val mutableHistory = MutableStateFlow<HistoryLineChartModel?>(null)

    /** The activities' distances, oldest first, as the history chart's line; null until loaded. */
    val history: StateFlow<HistoryLineChartModel?> = mutableHistory.asStateFlow()

    private val mutableUnit = MutableStateFlow(Unit.METRIC)

    /** The user's units (the units preference), read with the activities. */
    val unit: StateFlow<Unit> = mutableUnit.asStateFlow()

    private val mutablePeriod = MutableStateFlow<ActivitiesPeriod?>(null)

    /** The period the list and chart show; null for all the activities. */
    val period: StateFlow<ActivitiesPeriod?> = mutablePeriod.asStateFlow()

    private val mutableSheet = MutableStateFlow<ActivitiesBottomSheet?>(null)

    /** The sheet shown over the list, if any. */
    val sheet: StateFlow<ActivitiesBottomSheet?> = mutableSheet.asStateFlow()

    /** The activity whose options are shown. */
    private var selected: Activity? = null

    /** Reads the activities again (after one was recorded, added or deleted). */
    fun refresh() {
        viewModelScope.launch {
            val unit = unitPreferenceProvider.getUnit()
            val activities = withContext(dispatcher) {
                val context = getApplication<Application>()
                ActivityUploadWorker.storedActivities(context)
            }
            val period = period.value
            mutableUnit.value = unit
            mutableActivities.value = if (period == null) activities else activities.filter { (it.characteristics.date ?: 0L).let { date -> date >= period.start() && date < period.end() } }
            mutableHistory.value = if (period == null) historyOf(activities, unit) else HistoryLineChartModel(
                entries = distanceProvider.getDistances(activities.map { it.toDomain() }, unit, period).mapIndexed { index, distance -> Entry(index.toDouble(), distance.toDouble()) },
                labels = labelProvider.getLabels(period),
                unit = unit,
            )
        }
    }

    /** One entry an activity, oldest first: its distance in [unit], labelled with its day. */
    private fun historyOf(activities: List<Activity>, unit: Unit): HistoryLineChartModel {
        val oldestFirst = activities.reversed()
        return HistoryLineChartModel(
            entries = oldestFirst.mapIndexed { index, activity -> Entry(index.toDouble(), DistanceUtil.metersToUnit(activity.characteristics.distance ?: 0.0, unit)) },
            labels = oldestFirst.map { activity -> activity.characteristics.date?.let(::formatActivityDate).orEmpty() },
            unit = unit,
        )
    }

    /** The first moment of the period, as the chart's first tick starts it (ActivityPeriodDistanceProvider). */
    private fun ActivitiesPeriod.start(): Long {
        val calendar = OsTimeUtil.getCalendar().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        when (this) {
            ActivitiesPeriod.Today -> {}
            ActivitiesPeriod.Last7Days -> calendar.add(Calendar.DAY_OF_YEAR, -6)
            ActivitiesPeriod.Last4Weeks -> calendar.add(Calendar.DAY_OF_YEAR, -29)
            ActivitiesPeriod.Last3Months -> calendar.apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }.add(Calendar.WEEK_OF_YEAR, -11)
            ActivitiesPeriod.Last6Months -> calendar.apply { set(Calendar.DAY_OF_MONTH, 1) }.add(Calendar.MONTH, -5)
            is ActivitiesPeriod.YearRecap -> {
                year?.let { calendar.set(Calendar.YEAR, it) }
                calendar.set(Calendar.DAY_OF_YEAR, 1)
            }
        }
        return calendar.timeInMillis
    }

    /** The first moment after the period: the next year's start for a year recap of a given year, else none. */
    private fun ActivitiesPeriod.end(): Long {
        val year = (this as? ActivitiesPeriod.YearRecap)?.year ?: return Long.MAX_VALUE
        return OsTimeUtil.getCalendar().apply { set(year + 1, Calendar.JANUARY, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
    }

    /** The period's sheet, on the period chosen so far. */
    fun onPeriodClicked() {
        mutableSheet.value = ActivitiesBottomSheet.SortBy(period.value)
    }

    fun onPeriodSelected(period: ActivitiesPeriod) {
        mutablePeriod.value = period
        mutableSheet.value = null
        refresh()
    }

    /** The options of [activity]: edit or delete it. */
    fun onActivityOptionsClicked(activity: Activity) {
        selected = activity
        mutableSheet.value = ActivitiesBottomSheet.Options(ActivityOption.entries)
    }

    fun onOptionClicked(option: Option) {
        val activity = selected ?: return
        mutableSheet.value = null
        when (option) {
            ActivityOption.Edit -> mutableSheet.value = ActivitiesBottomSheet.EditActivity(activity.toDomain())
            ActivityOption.Delete -> viewModelScope.launch {
                val unit = unitPreferenceProvider.getUnit()
                withContext(dispatcher) {
                    // as stored now: the server's id may have come since the list was read
                    val stored = activity.id?.let { ActivityUploadWorker.load(getApplication(), it) } ?: activity
                    deleteActivityUseCase.execute(stored.toUserActivity().toActivityUser(unit))
                }
                refresh()
            }
        }
    }

    /** Keeps the edited activity's [name] on the device, then has the activities sync send it to the server. */
    fun onActivityEdited(edited: uk.co.norralio.model.activity.Activity, name: String) {
        mutableSheet.value = null
        val id = edited.localId ?: return
        viewModelScope.launch {
            withContext(dispatcher) {
                val context = getApplication<Application>()
                val stored = ActivityUploadWorker.load(context, id) ?: return@withContext
                ActivityUploadWorker.update(context, stored.copy(metadata = stored.metadata.copy(name = name.trim().ifEmpty { null })))
                activitiesSync.save(stored.toUserActivity())
            }
            refresh()
        }
    }

    fun onSheetDismissed() {
        mutableSheet.value = null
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
