package uk.co.norralio.cyrilor.app.feature.livedata.screen.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import pl.solnobex.maps.model.Camera
import timber.log.Timber
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.model.livedata.UserResponse
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails
import uk.co.norralio.cyrilor.app.feature.livedata.service.CachedPathCondition
import uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsPreferenceProviderImpl
import uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsService
import uk.co.norralio.cyrilor.app.feature.map.domain.GetCoordinatesUseCase
import kotlin.math.pow

/**
 * The path conditions on a map screen: while the community-alerts option is on, the reports in the area the map
 * shows; the details sheet of the one opened, or null; the user's answer to it (still there or not), queued.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PathConditionsViewModel(
    private val pathConditionsService: PathConditionsService,
    preferenceProvider: PathConditionsPreferenceProviderImpl,
    private val getCoordinates: GetCoordinatesUseCase,
) : ViewModel() {
    private val sheet = MutableStateFlow<MapClosableSheetState?>(null)
    val sheetContent: StateFlow<MapClosableSheetState?> = sheet.asStateFlow()

    private val visibleBounds = MutableStateFlow<Bounds?>(null)

    val pathConditions: StateFlow<List<CachedPathCondition>> =
        combine(preferenceProvider.showLiveDataFlow, visibleBounds.filterNotNull()) { show, bounds -> bounds.takeIf { show } }
            .mapLatest { bounds ->
                if (bounds == null) return@mapLatest emptyList()
                try {
                    pathConditionsService.downloadReports(bounds)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    Timber.w(error, "Cannot download path conditions")
                    emptyList()
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The map looks at [camera]: the area of a 256-pixel tile's width each side of its centre at its zoom. */
    fun onCameraMoved(camera: Camera) {
        val center = camera.coordinate ?: return
        val span = 360.0 / 2.0.pow(camera.zoom ?: 0.0)
        visibleBounds.value = Bounds(
            latitudeNorth = (center.latitude + span / 2).coerceAtMost(90.0),
            longitudeEast = center.longitude + span,
            latitudeSouth = (center.latitude - span / 2).coerceAtLeast(-90.0),
            longitudeWest = center.longitude - span,
        )
    }

    /** A condition on the map was selected (null: none). */
    fun onPathConditionSelected(condition: CachedPathCondition?) {
        condition?.let { onPathConditionClicked(it.id) }
    }

    fun onPathConditionClicked(id: String) {
        val condition = pathConditions.value.firstOrNull { it.id == id } ?: return
        val location = condition.location
        val gridReference = getCoordinates(GetCoordinatesUseCase.Params(location.latitude, location.longitude)).formatted()
        val responses = condition.userResponses.orEmpty()
        sheet.value = PathConditionDetails(
            id = condition.id,
            coordinates = location,
            category = condition.category,
            gridReferences = listOfNotNull(gridReference, "%.5f, %.5f".format(location.latitude, location.longitude)),
            confirmations = responses.count { it.type == UserResponse.Type.CONFIRMATION },
            rejections = responses.count { it.type == UserResponse.Type.REJECTION },
            canRespond = condition.canRespond,
        )
    }

    /** The user says the condition is still there ([isStillThere]) or not: the answer is queued and the sheet closes. */
    fun onPathConditionAnswered(id: String, isStillThere: Boolean) {
        pathConditionsService.enqueueReportResponse(id, isStillThere)
        sheet.value = null
    }

    fun onPathConditionDetailsDismissed() {
        sheet.value = null
    }

    /** Closes the path condition's sheet. */
    fun closePathConditions() {
        sheet.value = null
    }
}
