/*
 * Backs the manual activity entry screen: it loads the user's routes into a view state, and saves
 * an activity built from a distance and a timestamp, then signals navigation to the activities
 * list. Route loading and saving run in viewModelScope on the injected IO dispatcher, and their
 * results are published with postValue. Distances arrive in meters and are converted to the unit
 * read from the preference provider, both for the stored activity and for time estimates.
 */
package uk.co.norralio.cyrilor.activitiyuser.addactivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.norralio.domain.interactor.activity.AddActivityUseCase
import uk.co.norralio.model.activity.MyActivityType
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.activitiyuser.model.ActivityUser
import uk.co.norralio.cyrilor.di.annotation.CoroutineQualifiers
import uk.co.norralio.cyrilor.extensions.asLiveData
import uk.co.norralio.cyrilor.wearcommon.feature.preferences.service.speed.provider.SpeedDataStoreProvider
import uk.co.norralio.cyrilor.preferences.unit.provider.UnitPreferenceProvider
import uk.co.norralio.cyrilor.routes.list.app.RouteListTimeFormatter
import uk.co.norralio.cyrilor.app.feature.routes.domain.MyRoutesUseCase
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.service.RouteDetailsCalculator
import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.cyrilor.util.OsTimeUtil
import uk.co.norralio.cyrilor.app.core.util.livedata.SingleEvent

class ManualActivityAddViewModel @Inject constructor(
    private val getMyRoutesUseCase: MyRoutesUseCase,
    private val addActivityUseCase: AddActivityUseCase,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val speedDataStoreProvider: SpeedDataStoreProvider,
    private val routeDetailsCalculator: RouteDetailsCalculator,
    @CoroutineQualifiers.IoDispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _navigation = SingleEvent<ManualActivityNavigation>(null)
    private val _viewState = SingleEvent<ManualActivityViewState>(null)

    /**
     * Read-only views for the UI; only this class posts to the backing holders.
     */
    val navigation: LiveData<ManualActivityNavigation> = _navigation.asLiveData()
    val viewState: LiveData<ManualActivityViewState> = _viewState.asLiveData()

    /**
     * Each call starts a new collection. Loading is posted when collection starts, any upstream
     * error becomes Empty, and each emitted list replaces the previous state.
     */
    fun requestRoutes() {
        viewModelScope.launch(dispatcher) {
            getMyRoutesUseCase.execute()
                .onStart { _viewState.postValue(ManualActivityViewState.Loading) }
                .catch { _viewState.postValue(ManualActivityViewState.Empty) }
                .collect { routes ->
                    val state = when {
                        // An empty list and a failed load both map to Empty, so the UI cannot tell
                        // them apart.
                        routes.isEmpty() -> ManualActivityViewState.Empty
                        else -> ManualActivityViewState.Success(routes.sortedByDescending { it.metadata.createdAt })
                    }
                    _viewState.postValue(state)
                }
        }
    }

    /**
     * The activity, including its blocking unit read, is built on the calling thread before
     * launch; only the save runs on the dispatcher.
     */
    fun addActivityToUserPreferences(distance: Double, timestamp: Long) {
        val activity = createActivity(distance, timestamp)
        viewModelScope.launch(dispatcher) {
            runCatching { addActivityUseCase.execute(activity) }
                .onSuccess {
                    // Navigation is posted only on success; a failure is only logged, and the user
                    // stays on the screen.
                    _navigation.postValue(ManualActivityNavigation.DisplayMyActivitiesScreen)
                }
                .onFailure { Timber.e(it, "Error during adding activityUser") }
        }
    }

    fun getActivitySpeed(activity: ActivityType): Double = speedDataStoreProvider.getSpeedForActivity(activity)

    fun getRouteTime(distance: Double, activity: ActivityType): String {
        val unit = unitPreferenceProvider.getUnitBlocking()
        // Estimated time is in minutes; the formatter expects milliseconds
        val time = routeDetailsCalculator.calculateTime(DistanceUtil.metersToUnit(distance, unit), ZERO, unit, activity)
        // toLong truncates the minutes before scaling, so 25.7 minutes becomes 25 × 60 × 1000 =
        // 1,500,000 ms.
        return RouteListTimeFormatter.formatRouteItemTimeTaken(time.toLong() * MINUTE_IN_SECONDS * SECOND_IN_MILLISECOND)
    }

    /**
     * The result is narrowed to Float, because ActivityUser stores distance at that precision.
     */
    private fun getDistanceInUnit(distanceInMeters: Double): Float = DistanceUtil.metersToUnit(
        distanceInMeters,
        unitPreferenceProvider.getUnitBlocking()
    ).toFloat()

    /**
     * createdAt is the current time in seconds, while timestamp is the chosen time converted from
     * milliseconds to seconds. The stored unit is read from the same provider that converted the
     * distance.
     */
    private fun createActivity(distanceInMeters: Double, timestamp: Long): ActivityUser {
        val distanceInUnit = getDistanceInUnit(distanceInMeters)
        return ActivityUser(
            createdAt = OsTimeUtil.getCurrentTimestampInSeconds(),
            timestamp = OsTimeUtil.millisToSeconds(timestamp),
            displayName = "",
            distance = distanceInUnit,
            activity = MyActivityType.RECORDED,
            distanceUnit = unitPreferenceProvider.getUnitBlocking(),
            null,
            null
        )
    }

    private companion object {
        const val ZERO = 0.0
        const val MINUTE_IN_SECONDS = 60L
        const val SECOND_IN_MILLISECOND = 1000L
    }
}
