package uk.co.norralio.cyrilor.app.feature.activities.screen.overview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import pl.solnobex.maps.model.Bounds
import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.worker.upload.ActivityUploadWorker
import uk.co.norralio.activity.model.mapper.toDomain
import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.model.mapper.toRemoteRoute
import uk.co.norralio.route.repository.draft.flow.FlowDraftRepository
import uk.co.norralio.cyrilor.activities.domain.ConvertActivityToRouteUseCase
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity.SingleActivityDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewNavigation
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewScreenKey
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.DrawViewState
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.model.unit.Unit as DistanceUnit

/**
 * One activity of the device (the overview's and its map's destination argument activityId): its
 * statistics and its track; the overview opens the map of it, and saves it as a route (its track
 * with its first and last points as waypoints, kept as the planning draft for the save sheet).
 */
class ActivityOverviewViewModel(
    savedStateHandle: SavedStateHandle,
    application: Application,
    private val convertActivityToRoute: ConvertActivityToRouteUseCase,
    private val draftRepository: FlowDraftRepository,
    private val unitPreferenceProvider: UnitPreferenceProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AndroidViewModel(application) {

    /** The compose destination's argument; the fragment host sets it through [getActivityScreenState]. */
    private var activityId: Long? = savedStateHandle.get<Long>("activityId")
    /** The destination's typeMap keeps the mode as JSON. */
    private var mode: ActivityOverviewLaunchMode = savedStateHandle.get<String>("mode")
        ?.let { Json.decodeFromString(ActivityOverviewLaunchMode.serializer(), it) } ?: ActivityOverviewLaunchMode.MyActivities

    private val mutableActivity = MutableStateFlow<Activity?>(null)

    /** Null until loaded (and when the device holds no such activity). */
    val activity: StateFlow<Activity?> = mutableActivity.asStateFlow()

    private val mutableUnit = MutableStateFlow(DistanceUnit.METRIC)

    /** The user's units (the units preference), read with the activity. */
    val unit: StateFlow<DistanceUnit> = mutableUnit.asStateFlow()

    private val mutableNavigation = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    /** The destinations the overview opens (SingleActivityDestination.Map). */
    val navigation: SharedFlow<Any> = mutableNavigation.asSharedFlow()

    init {
        activityId?.let(::load)
    }

    private fun load(id: Long) {
        viewModelScope.launch {
            mutableUnit.value = unitPreferenceProvider.getUnit()
            mutableActivity.value = withContext(dispatcher) { ActivityUploadWorker.load(getApplication(), id) }
        }
    }

    /** The fragment host's load of the activity of [key] (ActivityOverviewFragment, on each view creation). */
    fun getActivityScreenState(key: ActivityOverviewScreenKey) {
        activityId = key.activityId
        mode = key.mode
        load(key.activityId)
    }

    /** The fragment-era map host's state (ActivityOverviewMapFragment), set by [emitInitialEvent]. */
    val drawViewState = MutableLiveData<DrawViewState>()
    val bounds = MutableLiveData<Bounds?>()
    val selectedPoint = MutableLiveData<SelectedTrailPoint?>()
    val goBack = MutableLiveData<ActivityOverviewNavigation>()
    /** Set again after a trail is drawn, so its observers run once more. */
    val refreshLiveData = MutableLiveData(Unit)

    /** The map is ready: draws the activity's track and fits the camera to it; with no such activity on the device, goes back. */
    fun emitInitialEvent() {
        val id = activityId ?: return
        viewModelScope.launch {
            val shown = activity.value ?: withContext(dispatcher) { ActivityUploadWorker.load(getApplication(), id) }
            if (shown == null) {
                goBack.value = ActivityOverviewNavigation.GoBack
                return@launch
            }
            val points = shown.trackSegments.flatMap { it.trackPoints }.map { MapCoordinates(it.coordinates.latitude, it.coordinates.longitude) }
            drawViewState.value = DrawViewState.Success.Trail("activity_$id", points)
            if (points.isNotEmpty()) {
                bounds.value = Bounds(points.maxOf { it.latitude }, points.maxOf { it.longitude }, points.minOf { it.latitude }, points.minOf { it.longitude })
            }
        }
    }

    fun onSaveAsRouteClicked() {
        val shown = activity.value ?: return
        viewModelScope.launch {
            val route = convertActivityToRoute.execute(ConvertActivityToRouteUseCase.Params(shown.toDomain()))
            draftRepository.saveDraft(DraftType.PLANNING, route.toRemoteRoute()).collect()
            mutableNavigation.emit(SingleRouteDestination.Save(-1L, shown.metadata.name, shown.metadata.description))
        }
    }

    fun onShowMapClicked() {
        mutableNavigation.tryEmit(SingleActivityDestination.Map(activityId ?: return, mode))
    }
}
