/*
 * Holds the manual-activity form as three raw text flows, validates them with canSave and, on
 * save, builds an Activity with no geometry, converted to metres and seconds. The use case runs on
 * the injected dispatcher, IO by default. Only after its first result arrives are the fields
 * cleared and the new id emitted on added, which the sheet listens to. The clock and dispatcher
 * are constructor parameters, so time and threading can be replaced.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.manual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.model.activity.Characteristics
import uk.co.norralio.activities.model.activity.Metadata
import uk.co.norralio.cyrilor.app.feature.activities.domain.create.AddActivityUseCase

/**
 * An activity added by hand (no track): its name, distance in kilometres and duration in minutes;
 * saving keeps it on the device and sends it to the server like a recorded one.
 */
class AddActivityViewModel(
    private val addActivityUseCase: AddActivityUseCase,
    private val now: () -> Long = System::currentTimeMillis,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    private val mutableName = MutableStateFlow("")
    val name: StateFlow<String> = mutableName.asStateFlow()

    private val mutableDistance = MutableStateFlow("")
    val distance: StateFlow<String> = mutableDistance.asStateFlow()

    private val mutableDuration = MutableStateFlow("")
    val duration: StateFlow<String> = mutableDuration.asStateFlow()

    /**
     * With no replay, an id emitted while nothing collects is dropped; the one-slot buffer lets
     * emit return while a collector is still busy with the previous id.
     */
    private val mutableAdded = MutableSharedFlow<Long>(extraBufferCapacity = 1)

    /** The local id of each activity added. */
    val added: SharedFlow<Long> = mutableAdded.asSharedFlow()

    fun onNameChanged(value: String) { mutableName.value = value }

    fun onDistanceChanged(value: String) { mutableDistance.value = value }

    fun onDurationChanged(value: String) { mutableDuration.value = value }

    /** A positive distance and duration are needed; the name may stay empty. */
    fun canSave(distance: String, duration: String): Boolean =
        (distance.toDoubleOrNull() ?: 0.0) > 0 && (duration.toLongOrNull() ?: 0L) > 0

    fun onSaveClicked() {
        if (!canSave(distance.value, duration.value)) return
        val minutes = duration.value.toLong()
        // Worked example: distance "5.2" and duration "45" give 5200.0 metres and 2700 seconds,
        // the latter used for both duration and moving time, dated at now().
        val activity = Activity(
            characteristics = Characteristics(
                distance = distance.value.toDouble() * METRES_PER_KILOMETRE,
                duration = minutes * SECONDS_PER_MINUTE,
                movingTime = minutes * SECONDS_PER_MINUTE,
                date = now(),
            ),
            metadata = Metadata(name = name.value.trim().ifEmpty { null }),
            hasGeometry = false,
        )
        viewModelScope.launch {
            // Only the first value of the use case's flow is taken; its id becomes the added
            // event.
            val id = withContext(dispatcher) { addActivityUseCase(activity).first().id }
            // The fields are cleared only after the id comes back, so the form keeps its values
            // while the save is in progress.
            mutableName.value = ""
            mutableDistance.value = ""
            mutableDuration.value = ""
            mutableAdded.emit(id)
        }
    }

    private companion object {
        const val METRES_PER_KILOMETRE = 1000.0
        const val SECONDS_PER_MINUTE = 60L
    }
}
